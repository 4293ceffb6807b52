// Stand-in for the library's number field element (see README): shows its variable's value in
// its format.
package org.opensourcephysics.ejs.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlNumberField
  extends ControlElement
{
  private final JTextField field = new JTextField(10);
  private DecimalFormat format = new DecimalFormat("0.00");
  private double value = 0.0;

  public ControlNumberField()
  {
    object = field;
  }

  protected void set(String property, Object value)
  {
    switch (property)
    {
      case "variable": this.value = dbl(value); break;
      case "format": format = new DecimalFormat(value.toString()); break;
      default: super.set(property, value); return;
    }
    field.setText(format.format(this.value));
  }
}
