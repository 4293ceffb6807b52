// Stand-in for the library's tool bar element (see README).
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JToolBar;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlToolBar
  extends ControlElement
{
  public ControlToolBar()
  {
    object = new JToolBar();
  }
}
