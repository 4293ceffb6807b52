// Stand-in for the library's frame (see README).
package org.opensourcephysics.display;

import javax.swing.JFrame;

public class OSPFrame
  extends JFrame
{
  /** On while the program runs as an applet: then no window ends the program. */
  public static boolean appletMode = false;
  /** The window an applet captures never shows as its own window. */
  public boolean captured = false;
  /** A window built in applet mode stays hidden until the applet lets it emerge. */
  private boolean emerged = !appletMode;

  public void setVisible(boolean visible)
  {
    super.setVisible(visible && emerged && !captured);
  }

  public void emerge()
  {
    emerged = true;
    setVisible(true);
  }
}
