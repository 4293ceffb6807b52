// Stand-in for an applet host (see README): no browser plug-in or applet viewer runs here, so
// this puts an applet into a window and does the host's part.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

public class AppletHost
  implements AppletStub
{
  private final Applet applet;

  public AppletHost(Applet applet)
  {
    this.applet = applet;
  }

  /**
   * Usage: AppletHost className
   */
  public static void main(String[] args) throws ReflectiveOperationException
  {
    open((Applet)Class.forName(args[0]).getConstructor().newInstance()).setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
  }

  /**
   * Puts the applet into a window, starts it and shows the window; closing the window stops and
   * destroys the applet.
   */
  public static JFrame open(Applet applet)
  {
    JFrame window = new JFrame(applet.getClass().getName());
    applet.setStub(new AppletHost(applet));
    window.add(applet);
    window.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent event)
      {
        applet.stop();
        applet.destroy();
      }
    });
    applet.init();
    applet.start();
    window.pack();
    window.setVisible(true);
    return window;
  }

  public boolean isActive()
  {
    return true;
  }

  /**
   * The class path's folder.
   */
  public URL getCodeBase()
  {
    return AppletHost.class.getProtectionDomain().getCodeSource().getLocation();
  }

  public URL getDocumentBase()
  {
    return getCodeBase();
  }

  public String getParameter(String name)
  {
    return null;
  }

  public AppletContext getAppletContext()
  {
    return null;
  }

  public void appletResize(int width, int height)
  {
    applet.setSize(width, height);
  }
}
