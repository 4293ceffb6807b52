// Stand-in for the library's tabbed panel element (see README). Tabs stay on top.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JTabbedPane;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlTabbedPanel
  extends ControlElement
{
  public ControlTabbedPanel()
  {
    object = new JTabbedPane();
  }
}
