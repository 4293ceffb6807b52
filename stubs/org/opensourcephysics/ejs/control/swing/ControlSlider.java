// Stand-in for the library's slider element (see README): its border shows the value in its
// format, and with "closest" a move snaps to the nearest of its "ticks" marks.
package org.opensourcephysics.ejs.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlSlider
  extends ControlElement
{
  /** Divisible by 1 to 10, so that up to 11 marks fall on whole slider steps. */
  private static final int STEPS = 2520;
  private final JSlider slider = new JSlider(0, STEPS, 0);
  private final TitledBorder border = new TitledBorder("");
  private DecimalFormat format = new DecimalFormat("0.00");
  private double minimum = 0.0, maximum = 1.0, value = 0.0;
  private int ticks = 0;
  private boolean closest = false, showing = false;

  public ControlSlider()
  {
    object = slider;
    slider.setBorder(border);
    slider.addChangeListener(event -> {
      if (!showing)
      {
        double moved = minimum + (maximum - minimum) * slider.getValue() / STEPS;
        if (closest && ticks > 1)
        {
          double spacing = (maximum - minimum) / (ticks - 1);
          moved = minimum + Math.round((moved - minimum) / spacing) * spacing;
        }
        // Setting the variable shows the snapped value.
        userChange(moved);
      }
    });
  }

  protected void set(String property, Object value)
  {
    switch (property)
    {
      case "variable": case "value": show(dbl(value)); break;
      case "minimum": minimum = dbl(value); show(this.value); break;
      case "maximum": maximum = dbl(value); show(this.value); break;
      case "format": format = new DecimalFormat(value.toString()); show(this.value); break;
      case "closest": closest = bool(value); break;
      case "ticks":
        ticks = (int)dbl(value);
        slider.setMajorTickSpacing(STEPS / Math.max(1, ticks - 1));
        slider.setPaintTicks(ticks > 1);
        break;
      default: super.set(property, value);
    }
  }

  private void show(double shown)
  {
    value = shown;
    showing = true;
    slider.setValue((int)Math.round((shown - minimum) / (maximum - minimum) * STEPS));
    showing = false;
    border.setTitle(format.format(shown));
    slider.repaint();
  }
}
