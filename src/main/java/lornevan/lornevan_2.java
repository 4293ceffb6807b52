/*
 * Holds the friction model's state as public fields, together with the physics that drives it.
 * Each step adds deltat to t. Each update recomputes friction, acceleration and position from the
 * inputs mus, normal and applied, and the drawing methods turn those results into panel
 * coordinates. reset restores the starting values and has to match the field initializers.
 */
package lornevan;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;

import org.colos.ejs.external.ExternalApp;
import org.opensourcephysics.ejs.AbstractModel;
import org.opensourcephysics.ejs.LauncherApplet;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.tools.ResourceLoader;

public class lornevan_2 extends AbstractModel
{
  public lornevanSimulation _simulation = null;
  public lornevanView _view = null;
  public lornevan_2 _model = this;

  public static String _getEjsModel()
  {
    return "lornevan.xml";
  }

  public static ArrayList _getEjsResources()
  {
    return new ArrayList();
  }

  public static void main(String[] args)
  {
    new lornevan_2(args);
  }

  public lornevan_2()
  {
    this(null, null, null, null, null, false);
  }

  public lornevan_2(String[] args)
  {
    this(null, null, null, null, args, true);
  }

  public lornevan_2(String modelName, Frame frame, URL codebase, LauncherApplet applet, String[] args, boolean toCreate)
  {
    __theArguments = args;
    __theApplet = applet;

    NumberFormat nf = NumberFormat.getInstance();
    if (nf instanceof DecimalFormat)
    {
      DecimalFormatSymbols symbols = ((DecimalFormat)nf).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
    }
    // The simulation constructor builds the view and resets the model, so _view is read back from
    // it afterwards.
    _simulation = new lornevanSimulation(this, modelName, frame, codebase, toCreate);
    _view = (lornevanView)_simulation.getView();
    _simulation.processArguments(args);
  }

  public View getView()
  {
    return _view;
  }

  public Simulation getSimulation()
  {
    return _simulation;
  }

  public void _resetSolvers()
  {
    _external.resetIC();
  }

  public String _externalInitCommand(String _name)
  {
    return "";
  }

  public synchronized void _externalGetValues(boolean _doingTheStep, ExternalApp externalObject) {}

  public synchronized void _externalSetValues(boolean _doingTheStep, ExternalApp externalObject) {}


  public double mus = 0.2D;
  public double normal = 1.0D;
  public double area = 1.0D;
  public double ff = 0.0D;
  public double a = 0.0D;
  public double m = 0.0D;
  /**
   * t starts one deltat below zero so that the first step brings it to exactly 0.
   */
  public double t = -0.05D;
  public double deltat = 0.05D;
  public double x = 0.0D;
  public double applied = 1.0D;
  public double aprint = 0.0D;
  public double ffprint = 0.0D;
  public double fapprint = 0.0D;
  public double muk = 0.0D;
  public double mu = 0.0D;

  static
  {
    ResourceLoader.addSearchPath("lornevan/files");
    ResourceLoader.addSearchPath("lornevan/files/");
    ResourceLoader.addSearchPath("");
    Simulation.setPathToLibrary("../../");
  }

  public void _initialization1() {}

  public void _evolution1()
  {
    t += deltat;
  }

  public void _constraints1()
  {
    // Static friction holds the block until the applied force exceeds it;
    // after that kinetic friction (mu static - 0.1) applies.
    mu = mus;
    // Example at the defaults, mus 0.2, normal 1 and applied 1: static friction 0.2 is below 1, so
    // the block slides with muk 0.1, ff 0.1, m = 1/9.81 ≈ 0.102 and a ≈ (1 − 0.1)/0.102 ≈ 8.8
    // m/s².
    ff = mu * normal;
    // If static friction can match the applied force, friction equals the applied force and the
    // block stays at x 0. For example, mus 1.0 with normal 5 holds any applied force up to 5.
    if (ff >= applied)
    {
      ff = applied;
      x = 0.0D;
      a = 0.0D;
    }
    else
    {
      muk = mus - 0.1D;
      mu = muk;
      ff = muk * normal;
      m = normal / 9.81D;
      a = (applied - ff) / m;
      // x grows from rest as 0.5·a·t², so at t = 3 with a ≈ 8.8 it is about 40, which is drawn
      // 40/200 = 0.2 to the right.
      x = 0.5D * a * t * t;
    }
    // The printed results change only after t passes 3, about sixty steps into a run. Until then
    // they keep their reset value of 0.
    if (t > 3.0D)
    {
      aprint = a;
      fapprint = applied;
      ffprint = ff;
    }
  }

  public double _method_for_Arrow_x()
  {
    return -0.95D + x / 200.0D + area / 15.0D;
  }

  public double _method_for_Arrow_y()
  {
    return -1.0D + normal / 7.5D;
  }

  public double _method_for_Arrow_scalex()
  {
    return 1.0D + applied / 2.0D;
  }

  public double _method_for_block_x()
  {
    return -0.95D + x / 200.0D;
  }

  public double _method_for_block_sizex()
  {
    return area / 15.0D;
  }

  public double _method_for_block_sizey()
  {
    return normal / 5.0D;
  }

  public void _method_for_play_action()
  {
    _play();
  }

  public void _method_for_reset_action()
  {
    _reset();
  }

  /**
   * These values must match the field initializers above, so that a run after reset starts like a
   * fresh one.
   */
  public synchronized void reset()
  {
    mus = 0.2D;
    normal = 1.0D;
    area = 1.0D;
    ff = 0.0D;
    a = 0.0D;
    m = 0.0D;
    t = -0.05D;
    deltat = 0.05D;
    x = 0.0D;
    applied = 1.0D;
    aprint = 0.0D;
    ffprint = 0.0D;
    fapprint = 0.0D;
    muk = 0.0D;
    mu = 0.0D;
  }

  public synchronized void initialize()
  {
    _initialization1();
    _resetSolvers();
  }

  public synchronized void step()
  {
    _evolution1();
  }

  public synchronized void update()
  {
    _constraints1();
  }

  public void _freeMemory()
  {
    System.gc();
  }
}
