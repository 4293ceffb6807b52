// Stand-in for the library's panel element (see README).
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JPanel;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlPanel
  extends ControlElement
{
  public ControlPanel()
  {
    object = new JPanel();
  }
}
