/*
 * Builds the Swing interface for the friction model and keeps it in step with the model's public
 * fields. The constructor registers the simulation and model as targets named _simulation and
 * _model, so that action strings and percent-wrapped property expressions can call them. It then
 * resets and initializes the model and creates the control tree. Values move by name in two
 * directions: read(String) copies one named control variable into the matching model field, and
 * propagateValues pushes every field, plus the play and pause flags, back out. A new model
 * variable takes part only once its name is in read, propagateValues and the listener list.
 */
package lornevan;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveBox;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.EjsControl;

class lornevanView
  extends EjsControl
  implements View
{
  private lornevanSimulation _simulation = null;
  private lornevan_2 _model = null;
  /**
   * Each public field holds the object of the control created under the same name in
   * createControl. They are assigned only there, so they stay null until the constructor has run
   * it.
   */
  public Component Friction;
  public InteractivePanel DrawingPanel;
  public InteractiveBox surface;
  public InteractiveArrow Arrow;
  public InteractiveBox block;
  public JTabbedPane TabbedPanel;
  public JPanel Coefficient;
  public JSlider Mu;
  public JPanel force;
  public JSlider Force;
  public JPanel Area;
  public JSlider Area2;
  public JPanel Normal;
  public JSlider Normal2;
  public JToolBar ToolBar;
  public JButton play;
  public JButton reset;
  public JTextField accel;
  public JTextField Applied_Force;
  public JTextField friction;

  public lornevanView(lornevanSimulation _simulation, String _name, Frame _frame)
  {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    _model = (lornevan_2)_simulation.getModel();
    // Targets are registered first so that expressions naming _simulation or _model, such as the
    // button actions, can resolve once the controls exist.
    addTarget("_simulation", this._simulation);
    addTarget("_model", _model);


    // The model is reset and initialized before any control is built, so the first values shown
    // are the starting ones: mus 0.2, normal 1, area 1, applied 1.
    _model.reset();
    initialize();

    // Simulation updates are switched off while the controls are created and first filled, and
    // switched back on only after the second update.
    setUpdateSimulation(false);
    try
    {
      // When the jnlp.codebase property is missing or is not a valid URL, the URL constructor
      // throws, the exception is ignored and no user codebase is set.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    }
    catch (Exception exc)
    {
    }
    // One update runs before the controls exist and a second after createControl, so the new
    // sliders and fields receive the model values.
    update();
    createControl();
    update();
    setUpdateSimulation(true);
    // The quoted names match the names tested in read(String) and set in propagateValues, one
    // listener per model field.
    addListener("mus", "apply(\"mus\")");
    addListener("normal", "apply(\"normal\")");
    addListener("area", "apply(\"area\")");
    addListener("ff", "apply(\"ff\")");
    addListener("a", "apply(\"a\")");
    addListener("m", "apply(\"m\")");
    addListener("t", "apply(\"t\")");
    addListener("deltat", "apply(\"deltat\")");
    addListener("x", "apply(\"x\")");
    addListener("applied", "apply(\"applied\")");
    addListener("aprint", "apply(\"aprint\")");
    addListener("ffprint", "apply(\"ffprint\")");
    addListener("fapprint", "apply(\"fapprint\")");
    addListener("muk", "apply(\"muk\")");
    addListener("mu", "apply(\"mu\")");
  }

  public void read() {}

  /**
   * Tests every name in turn rather than returning on a match. An unknown name leaves the model
   * unchanged, and because the names are distinct each call copies at most one field.
   */
  public void read(String _name)
  {
    if ("mus".equals(_name)) {
      _model.mus = getDouble("mus");
    }
    if ("normal".equals(_name)) {
      _model.normal = getDouble("normal");
    }
    if ("area".equals(_name)) {
      _model.area = getDouble("area");
    }
    if ("ff".equals(_name)) {
      _model.ff = getDouble("ff");
    }
    if ("a".equals(_name)) {
      _model.a = getDouble("a");
    }
    if ("m".equals(_name)) {
      _model.m = getDouble("m");
    }
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
    }
    if ("deltat".equals(_name)) {
      _model.deltat = getDouble("deltat");
    }
    if ("x".equals(_name)) {
      _model.x = getDouble("x");
    }
    if ("applied".equals(_name)) {
      _model.applied = getDouble("applied");
    }
    if ("aprint".equals(_name)) {
      _model.aprint = getDouble("aprint");
    }
    if ("ffprint".equals(_name)) {
      _model.ffprint = getDouble("ffprint");
    }
    if ("fapprint".equals(_name)) {
      _model.fapprint = getDouble("fapprint");
    }
    if ("muk".equals(_name)) {
      _model.muk = getDouble("muk");
    }
    if ("mu".equals(_name)) {
      _model.mu = getDouble("mu");
    }
  }

  public void propagateValues()
  {
    // The paused flag feeds the sliders' enabled property, so mus, applied, area and normal can be
    // changed only while the run is paused.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // ff, a, m, x, muk, mu and the three print values are results that the model's constraints
    // overwrite on each update, so values written to them from the interface do not persist.
    setValue("mus", _model.mus);
    setValue("normal", _model.normal);
    setValue("area", _model.area);
    setValue("ff", _model.ff);
    setValue("a", _model.a);
    setValue("m", _model.m);
    setValue("t", _model.t);
    setValue("deltat", _model.deltat);
    setValue("x", _model.x);
    setValue("applied", _model.applied);
    setValue("aprint", _model.aprint);
    setValue("ffprint", _model.ffprint);
    setValue("fapprint", _model.fapprint);
    setValue("muk", _model.muk);
    setValue("mu", _model.mu);
  }

  /**
   * Creates each control under its name and attaches it through its parent property, so every
   * parent (Friction, DrawingPanel, TabbedPanel, the four tab panels, ToolBar) is created before
   * its children. Properties in percent signs are bound to model method calls. Sizes, titles and
   * formats go through translateString with the same keys as setViewLocale.
   */
  private void createControl()
  {
    addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame", "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // Closing this window exits and calls _model._onExit(), the same model call the applet makes
    // in stop.
    Friction = (Component)addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame", "Friction").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.Friction.title", "Friction")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "\"106,132\"").setProperty("size", _simulation.translateString("View.Friction.size", "\"600,400\"")).setProperty("background", "white").getObject();
    // Autoscaling is off and both axes are fixed from -1 to 1, so the model's position and size
    // methods work in these units; the block starts near the left edge at -0.95.
    DrawingPanel = (InteractivePanel)addNamed("org.opensourcephysics.ejs.control.swing.ControlDrawingPanel", "DrawingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Friction").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1.0").setProperty("maximumX", "1.0").setProperty("minimumY", "-1.0").setProperty("maximumY", "1.0").setProperty("gutters", "0,0,0,0").setProperty("size", _simulation.translateString("View.DrawingPanel.size", "600,200")).getObject();
    surface = (InteractiveBox)addNamed("org.opensourcephysics.ejs.control.displayejs.ControlBox", "surface").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "-1").setProperty("y", "-1").setProperty("sizex", "2").setProperty("enabled", "true").getObject();
    // The arrow starts at the block's right edge, because its x adds the block width area/15 to
    // the block position. Its length 1 + applied/2 runs from 1.5 at 1 N to 3.5 at 5 N.
    Arrow = (InteractiveArrow)addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "Arrow").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "%_model._method_for_Arrow_x()%").setProperty("y", "%_model._method_for_Arrow_y()%").setProperty("scalex", "%_model._method_for_Arrow_scalex()%").setProperty("scaley", "0").setProperty("enabled", "false").setProperty("stroke", "2").getObject();
    // Block width and height scale with the area and normal sliders: area 10 gives a width of
    // 10/15 ≈ 0.67, and normal 5 gives a height of 1.0.
    block = (InteractiveBox)addNamed("org.opensourcephysics.ejs.control.displayejs.ControlBox", "block").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "%_model._method_for_block_x()%").setProperty("y", "-.9").setProperty("sizex", "%_model._method_for_block_sizex()%").setProperty("sizey", "%_model._method_for_block_sizey()%").setProperty("secondaryColor", "red").getObject();
    TabbedPanel = (JTabbedPane)addNamed("org.opensourcephysics.ejs.control.swing.ControlTabbedPanel", "TabbedPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "Friction").setProperty("placement", "TOP").setProperty("size", _simulation.translateString("View.TabbedPanel.size", "600,100")).setProperty("background", "white").getObject();
    Coefficient = (JPanel)addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "Coefficient").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "TabbedPanel").setProperty("layout", "border").setProperty("background", "white").getObject();
    // The static coefficient runs from 0.2 to 1.0 and snaps to the closest tick. The model's
    // kinetic coefficient is this value minus 0.1, so it ranges from 0.1 to 0.9.
    Mu = (JSlider)addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider", "Mu").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "Coefficient").setProperty("variable", "mus").setProperty("minimum", "0.2").setProperty("maximum", "1.0").setProperty("format", _simulation.translateString("View.Mu.format", "mu (static) =0.00")).setProperty("ticks", "5").setProperty("closest", "true").setProperty("enabled", "_isPaused").setProperty("foreground", "BLUE").getObject();
    force = (JPanel)addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "force").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "TabbedPanel").setProperty("layout", "border").setProperty("background", "white").getObject();
    // Applied force runs from 1 to 5 N. The block moves only when this exceeds mus times normal,
    // which at the defaults is 0.2 N.
    Force = (JSlider)addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider", "Force").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "force").setProperty("variable", "applied").setProperty("minimum", "1").setProperty("maximum", "5").setProperty("format", _simulation.translateString("View.Force.format", "Applied Force = 0 N")).setProperty("ticks", "5").setProperty("closest", "true").setProperty("enabled", "_isPaused").setProperty("foreground", "BLUE").getObject();
    Area = (JPanel)addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "Area").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "TabbedPanel").setProperty("layout", "border").setProperty("visible", "true").setProperty("background", "white").getObject();
    // Area changes only the drawn width and the arrow's start, not the friction force, since the
    // model's constraints never read area.
    Area2 = (JSlider)addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider", "Area2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "Area").setProperty("variable", "area").setProperty("minimum", "1").setProperty("maximum", "10").setProperty("format", _simulation.translateString("View.Area2.format", "Area = 0 cm2")).setProperty("ticks", "10").setProperty("closest", "true").setProperty("enabled", "_isPaused").setProperty("size", _simulation.translateString("View.Area2.size", "600,50")).setProperty("foreground", "BLUE").getObject();
    Normal = (JPanel)addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "Normal").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "TabbedPanel").setProperty("layout", "border").setProperty("background", "white").getObject();
    // Normal force sets both the friction (mu times normal) and the mass normal/9.81 used for the
    // acceleration.
    Normal2 = (JSlider)addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider", "Normal2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "Normal").setProperty("variable", "normal").setProperty("value", "1.0").setProperty("minimum", "1").setProperty("maximum", "5").setProperty("format", _simulation.translateString("View.Normal2.format", "Normal Force = 0 N")).setProperty("ticks", "5").setProperty("closest", "true").setProperty("enabled", "_isPaused").setProperty("foreground", "BLUE").getObject();
    ToolBar = (JToolBar)addNamed("org.opensourcephysics.ejs.control.swing.ControlToolBar", "ToolBar").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Friction").setProperty("size", _simulation.translateString("View.ToolBar.size", "300,50")).getObject();
    play = (JButton)addNamed("org.opensourcephysics.ejs.control.swing.ControlButton", "play").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ToolBar").setProperty("text", _simulation.translateString("View.play.text", "play")).setProperty("action", "_model._method_for_play_action()").getObject();
    reset = (JButton)addNamed("org.opensourcephysics.ejs.control.swing.ControlButton", "reset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ToolBar").setProperty("text", _simulation.translateString("View.reset.text", "reset")).setProperty("action", "_model._method_for_reset_action()").getObject();
    // These fields show aprint, fapprint and ffprint. The model copies them from a, applied and ff
    // only after t passes 3, so they read 0 early in a run.
    accel = (JTextField)addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "accel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ToolBar").setProperty("variable", "aprint").setProperty("format", _simulation.translateString("View.accel.format", "a = 0.00 m/s2")).getObject();
    Applied_Force = (JTextField)addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "Applied_Force").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ToolBar").setProperty("variable", "fapprint").setProperty("format", _simulation.translateString("View.Applied_Force.format", "Fapp = 0.00 N")).getObject();
    friction = (JTextField)addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "friction").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ToolBar").setProperty("variable", "ffprint").setProperty("format", _simulation.translateString("View.friction.format", "Ff = 0.00 N")).getObject();
  }
}
