/*
 * Runs the applet both ways a host can start it. Opened by AppletHost.open, it sits in a frame, so
 * the DrawingPanel ends up inside the applet's main component and the Friction window stays
 * hidden. Given only a stub and init, it has no parent frame, so its main component stays null and
 * the Friction window shows on its own.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import javax.swing.SwingUtilities;

import org.junit.Test;

import lornevan.lornevanApplet;
import lornevan.lornevan_2;

/**
 * The applet as the applet host stand-in runs it.
 */
public class AppletTest
{
  /**
   * Looks up the Swing component behind a named view element.
   */
  private static Component window(lornevanApplet applet, String name)
  {
    return (Component)applet._view.getElement(name).getObject();
  }

  @Test
  public void appletInAWindowCapturesTheView()
  {
    lornevanApplet applet = new lornevanApplet();
    AppletHost.open(applet);
    assertTrue(SwingUtilities.isDescendingFrom(window(applet, "DrawingPanel"), applet._getMainComponent()));
    assertTrue(SwingUtilities.isDescendingFrom(applet._getMainComponent(), applet));
    assertFalse(window(applet, "Friction").isShowing());
    ((lornevan_2)applet._model).mus = 1.0;
    applet._reset();
    assertEquals(0.2, ((lornevan_2)applet._model).mus, 0.0);
    applet._simulation.play();
    applet.stop();
    assertTrue(applet._simulation.isPaused());
  }

  @Test
  public void appletWithNoParentFrameLetsTheFrictionWindowEmerge()
  {
    lornevanApplet applet = new lornevanApplet();
    applet.setStub(new AppletHost(applet));
    applet.init();
    assertNull(applet._getMainComponent());
    assertTrue(window(applet, "Friction").isShowing());
  }
}
