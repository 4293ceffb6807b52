// Stand-in for the library's frame element (see README).
package org.opensourcephysics.ejs.control.swing;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlFrame
  extends ControlElement
{
  private final OSPFrame frame = new OSPFrame();
  private boolean exit = false;

  public ControlFrame()
  {
    object = frame;
    frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent event)
      {
        runAction("onExit");
        if (exit && !OSPFrame.appletMode)
        {
          System.exit(0);
        }
      }
    });
  }

  protected Component component()
  {
    return frame.getContentPane();
  }

  protected void set(String property, Object value)
  {
    switch (property)
    {
      case "title": frame.setTitle(value.toString()); break;
      case "visible": frame.setVisible(bool(value)); break;
      case "location": frame.setLocation(pair(value)[0], pair(value)[1]); break;
      case "size": frame.setSize(pair(value)[0], pair(value)[1]); break;
      case "exit": exit = bool(value); break;
      default: super.set(property, value);
    }
  }
}
