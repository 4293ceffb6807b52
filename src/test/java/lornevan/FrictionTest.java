/*
 * Builds the desktop program through the lornevan_2 constructor with applet mode off, then drives
 * it as a user would: moving sliders, clicking play and reset, and closing the window. The
 * simulation is stepped by hand rather than by its timer. Checks read back model fields, the
 * sliders' border titles and enabled state, the three read-out texts, and the colours painted into
 * an offscreen image at world points. A fresh model and view are built before each test, so tests
 * share only the static applet-mode flag and any windows left open.
 */
package lornevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.border.TitledBorder;

import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.display.OSPFrame;

/**
 * The desktop program as main builds it, driven through its controls, with frames stepped by hand.
 */
public class FrictionTest
{
  private lornevan_2 model;
  private lornevanView view;

  @Before
  public void start()
  {
    // The flag is static and closingTheWindowRunsOnExit turns it on; a frame built while it is on
    // stays hidden, so each test starts with it off.
    OSPFrame.appletMode = false;
    model = new lornevan_2(new String[0]);
    view = model._view;
  }

  /** A user's move to this fraction of the slider's range. */
  private static void move(JSlider slider, double fraction)
  {
    // Only the maximum is scaled, so this assumes the slider's minimum is zero; the result is
    // rounded to the nearest whole value.
    slider.setValue((int)Math.round(slider.getMaximum() * fraction));
  }

  private static String label(JSlider slider)
  {
    return ((TitledBorder)slider.getBorder()).getTitle();
  }

  private List<String> readOuts()
  {
    return List.of(view.accel.getText(), view.Applied_Force.getText(), view.friction.getText());
  }

  private List<Boolean> slidersEnabled()
  {
    return List.of(view.Mu.isEnabled(), view.Force.isEnabled(), view.Area2.isEnabled(), view.Normal2.isEnabled());
  }

  /** The colour drawn at this world point. */
  private int pixel(double x, double y)
  {
    // Lays out the window first so the panel has its real width and height; a zero size would make
    // the BufferedImage constructor throw.
    view.DrawingPanel.getTopLevelAncestor().validate();
    BufferedImage image = new BufferedImage(view.DrawingPanel.getWidth(), view.DrawingPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
    view.DrawingPanel.paint(image.getGraphics());
    return image.getRGB(view.DrawingPanel.xToPix(x), view.DrawingPanel.yToPix(y));
  }

  @Test
  public void startShowsTheFrictionWindow()
  {
    JFrame frame = (JFrame)view.Friction;
    assertTrue(frame.isShowing());
    assertEquals("Friction", frame.getTitle());
    assertEquals(new Rectangle(106, 132, 600, 400), frame.getBounds());
    assertFalse(((Component)view.getElement("_TOP_SECRET_").getObject()).isShowing());
    assertEquals(List.of("Coefficient", "force", "Area", "Normal"), List.of(view.TabbedPanel.getTitleAt(0), view.TabbedPanel.getTitleAt(1), view.TabbedPanel.getTitleAt(2), view.TabbedPanel.getTitleAt(3)));
    assertEquals(List.of("mu (static) =0.20", "Applied Force = 1 N", "Area = 1 cm2", "Normal Force = 1 N"), List.of(label(view.Mu), label(view.Force), label(view.Area2), label(view.Normal2)));
    assertEquals(List.of("play", "reset"), List.of(view.play.getText(), view.reset.getText()));
    assertEquals(List.of("a = 0.00 m/s2", "Fapp = 0.00 N", "Ff = 0.00 N"), readOuts());
    assertEquals(Color.red.getRGB(), pixel(-0.92, -0.8));
    // The arrow's y comes from the model's own method, so the test follows it.
    assertEquals(Color.black.getRGB(), pixel(-0.8, model._method_for_Arrow_y()));
  }

  @Test
  public void sliderMoveReachesTheModelAndTheDrawing()
  {
    move(view.Mu, 0.45);
    assertEquals(0.6, model.mus, 1e-9);
    assertEquals("mu (static) =0.60", label(view.Mu));
    move(view.Area2, 1.0);
    assertEquals(10.0, model.area, 1e-9);
    // A red pixel further right shows that the area change reached the drawing, not only the
    // model.
    assertEquals(Color.red.getRGB(), pixel(-0.95 + 9.5 / 15.0, -0.8));
  }

  @Test
  public void playDisablesTheSliders()
  {
    view.play.doClick();
    assertTrue(model._simulation.isPlaying());
    assertEquals(List.of(false, false, false, false), slidersEnabled());
    // Stops the Swing timer so it does not keep stepping after the test.
    model._simulation.pause();
  }

  @Test
  public void blockSlidesOnlyWhenStaticFrictionIsBelowTheAppliedForce()
  {
    move(view.Mu, 0.5);
    move(view.Normal2, 0.25);
    move(view.Force, 0.75);
    // Frames are stepped by hand rather than by the timer, so the read-outs after 62 frames don't
    // depend on timing.
    for (int frame = 0; frame < 62; frame++)
    {
      model._simulation.step();
    }
    assertTrue(model.x > 0.0);
    assertEquals(List.of("a = 14.72 m/s2", "Fapp = 4.00 N", "Ff = 1.00 N"), readOuts());
    // mu_s 1.0 and normal 5 hold the block against the applied 4 N.
    move(view.Mu, 1.0);
    move(view.Normal2, 1.0);
    // No frame is stepped after the moves, so the slider actions alone put x and a back to zero.
    assertEquals(0.0, model.x, 0.0);
    assertEquals(0.0, model.a, 0.0);
    assertEquals(List.of("a = 0.00 m/s2", "Fapp = 4.00 N", "Ff = 4.00 N"), readOuts());
  }

  @Test
  public void resetBringsBackTheFirstValues()
  {
    move(view.Mu, 1.0);
    view.play.doClick();
    model._simulation.step();
    view.reset.doClick();
    assertTrue(model._simulation.isPaused());
    assertEquals(0.2, model.mus, 0.0);
    // t returns to its starting value even though a step ran after play.
    assertEquals(-0.05, model.t, 0.0);
    assertEquals("mu (static) =0.20", label(view.Mu));
    assertEquals(List.of(true, true, true, true), slidersEnabled());
  }

  @Test
  public void closingTheWindowRunsOnExit()
  {
    // In applet mode closing the window does not end the test run.
    OSPFrame.appletMode = true;
    // Playing first lets the assertion show that the close, not the initial state, paused the
    // loop.
    model._simulation.play();
    // A WINDOW_CLOSING event reaches the frame's listeners as a user's close would.
    view.Friction.dispatchEvent(new WindowEvent((Window)view.Friction, WindowEvent.WINDOW_CLOSING));
    assertTrue(model._simulation.isPaused());
  }

  @Test
  public void descriptionWindowHoldsTheIntroPage() throws Exception
  {
    // Disposing every window first means the Description window found below comes from this
    // construction, not from the one in start().
    for (Window window : Window.getWindows())
    {
      window.dispose();
    }
    new lornevan_2(new String[0]);
    for (Window window : Window.getWindows())
    {
      if (window.isShowing() && window instanceof JFrame && "Description".equals(((JFrame)window).getTitle()))
      {
        JTabbedPane pages = (JTabbedPane)((JFrame)window).getContentPane().getComponent(0);
        JEditorPane page = (JEditorPane)((JScrollPane)pages.getComponentAt(0)).getViewport().getView();
        assertEquals("Intro Page", pages.getTitleAt(0));
        assertTrue(page.getDocument().getText(0, page.getDocument().getLength()).contains("The contact area changes only the drawing"));
        return;
      }
    }
    // Reached only when no showing frame has that title.
    throw new AssertionError("no Description window");
  }

  @Test
  public void localeTranslatesTheViewWhenItsFileExists()
  {
    view = new lornevan_2(new String[] {"-locale", "es"})._view;
    assertEquals(List.of("Rozamiento", "iniciar"), List.of(((JFrame)view.Friction).getTitle(), view.play.getText()));
    // No translation file exists for this tag, so the default texts stay.
    view = new lornevan_2(new String[] {"-locale", "xx"})._view;
    assertEquals(List.of("Friction", "play"), List.of(((JFrame)view.Friction).getTitle(), view.play.getText()));
  }
}
