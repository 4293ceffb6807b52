/*
 * Connects the model to its view and sets how the run is driven. The constructor registers the
 * model, builds the view, asks for 25 frames per second with one model step per frame, resets and
 * leaves autoplay off. setViewLocale reapplies translated titles, sizes, formats and labels to the
 * view elements, using the same element names and keys that the view uses when it creates them.
 */
package lornevan;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.opensourcephysics.ejs.Simulation;

class lornevanSimulation
  extends Simulation
{
  public lornevanSimulation(lornevan_2 _model, String _viewname, Frame _parent, URL _codebase, boolean autoReset)
  {
    setCodebase(_codebase);
    // The model must be set before the view is built, because the view constructor reads it back
    // with getModel and casts it.
    setModel(_model);
    _model._simulation = this;

    lornevanView _view = new lornevanView(this, _viewname, _parent);
    _model._view = _view;

    setView(_view);
    setFPS(25);
    // With deltat at 0.05 in the model, 25 frames per second advance model time by 1.25 seconds
    // per real second when the frame rate is met.
    setStepsPerDisplay(1);
    // Both branches reset and turn autoplay off; autoReset only changes which of the two comes
    // first.
    if (autoReset)
    {
      setAutoplay(false);
      reset();
    }
    else
    {
      reset();
      setAutoplay(false);
    }
    addDescriptionPage("Intro Page", "lornevan_Intro 1.html");
  }

  public ArrayList getWindowsList()
  {
    ArrayList _windows = new ArrayList();
    _windows.add("Friction");
    return _windows;
  }

  protected void setViewLocale()
  {
    getView().getElement("Friction").setProperty("title", translateString("View.Friction.title", "Friction")).setProperty("size", translateString("View.Friction.size", "\"600,400\""));
    getView().getElement("DrawingPanel").setProperty("size", translateString("View.DrawingPanel.size", "600,200"));
    getView().getElement("surface");
    getView().getElement("Arrow");
    getView().getElement("block");
    getView().getElement("TabbedPanel").setProperty("size", translateString("View.TabbedPanel.size", "600,100"));
    getView().getElement("Coefficient");
    getView().getElement("Mu").setProperty("format", translateString("View.Mu.format", "mu (static) =0.00"));
    getView().getElement("force");
    getView().getElement("Force").setProperty("format", translateString("View.Force.format", "Applied Force = 0 N"));
    getView().getElement("Area");
    getView().getElement("Area2").setProperty("format", translateString("View.Area2.format", "Area = 0 cm2")).setProperty("size", translateString("View.Area2.size", "600,50"));
    getView().getElement("Normal");
    getView().getElement("Normal2").setProperty("format", translateString("View.Normal2.format", "Normal Force = 0 N"));
    getView().getElement("ToolBar").setProperty("size", translateString("View.ToolBar.size", "300,50"));
    getView().getElement("play").setProperty("text", translateString("View.play.text", "play"));
    getView().getElement("reset").setProperty("text", translateString("View.reset.text", "reset"));
    getView().getElement("accel").setProperty("format", translateString("View.accel.format", "a = 0.00 m/s2"));
    getView().getElement("Applied_Force").setProperty("format", translateString("View.Applied_Force.format", "Fapp = 0.00 N"));
    getView().getElement("friction").setProperty("format", translateString("View.friction.format", "Ff = 0.00 N"));
  }
}
