// Stand-in for the library's applet base class (see README).
package org.opensourcephysics.ejs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class LauncherApplet
  extends JApplet
{
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /**
   * The frame the applet sits in, or null.
   */
  public Frame getParentFrame()
  {
    Container parent = getParent();
    while (parent != null && !(parent instanceof Frame))
    {
      parent = parent.getParent();
    }
    return (Frame)parent;
  }

  /**
   * Moves the content of the view's window into the applet and returns it.
   */
  public Component captureWindow(View view, String name)
  {
    JFrame window = (JFrame)view.getElement(name).getObject();
    Container content = window.getContentPane();
    window.setContentPane(new JPanel());
    getContentPane().add(content, BorderLayout.CENTER);
    validate();
    return content;
  }
}
