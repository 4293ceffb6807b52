// Stand-in for the library's model base class (see README).
package org.opensourcephysics.ejs;

import org.colos.ejs.external.ExternalApp;

/**
 * _onExit pauses the simulation before calling _freeMemory; the other helpers forward to the
 * simulation.
 */
public abstract class AbstractModel
{
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  public ExternalApp _external = new ExternalApp();

  public abstract View getView();

  public abstract Simulation getSimulation();

  public abstract void reset();

  public abstract void initialize();

  public abstract void step();

  public abstract void update();

  public abstract void _freeMemory();

  public void _play()
  {
    getSimulation().play();
  }

  public void _reset()
  {
    getSimulation().reset();
  }

  public void _initialize()
  {
    getSimulation().initialize();
  }

  public void _onExit()
  {
    getSimulation().pause();
    _freeMemory();
  }
}
