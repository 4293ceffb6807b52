// Stand-in for the library's button element (see README): a press runs its action.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlButton
  extends ControlElement
{
  private final JButton button = new JButton();

  public ControlButton()
  {
    object = button;
    button.addActionListener(event -> userChange(null));
  }

  protected void set(String property, Object value)
  {
    if ("text".equals(property))
    {
      button.setText(value.toString());
    }
    else
    {
      super.set(property, value);
    }
  }
}
