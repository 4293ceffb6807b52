/*
 * Runs the friction model as an applet. The static block switches the display library into applet
 * mode before any frame exists. init builds the model, simulation and view, and the reset,
 * initialize and stop hooks forward to the model.
 */
package lornevan;

import java.awt.Component;
import java.awt.Frame;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.LauncherApplet;

public class lornevanApplet
  extends LauncherApplet
{
  static
  {
    OSPFrame.appletMode = true;
  }

  private Component mainComponent = null;

  public lornevanApplet() {}

  public void init()
  {
    super.init();

    Frame parent = getParentFrame();
    // Only with a parent frame is the Friction window captured as the main component. Otherwise
    // mainComponent stays null and is handed to the simulation as null below.
    if (parent != null)
    {
      _model = new lornevan_2("Friction", parent, getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
      mainComponent = captureWindow(_model.getView(), "Friction");
    }
    else
    {
      _model = new lornevan_2(null, null, getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.setParentComponent(mainComponent);
    _simulation.initEmersion();
  }

  public Component _getMainComponent()
  {
    return mainComponent;
  }

  public void _reset()
  {
    _model._reset();
  }

  public void _initialize()
  {
    _model._initialize();
  }


  public void stop()
  {
    _model._onExit();
  }
}
