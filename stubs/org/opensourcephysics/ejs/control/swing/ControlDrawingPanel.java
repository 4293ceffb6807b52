// Stand-in for the library's drawing panel element (see README).
package org.opensourcephysics.ejs.control.swing;

import java.util.List;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.displayejs.InteractiveBox;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlDrawingPanel
  extends ControlElement
{
  private static final List<String> WORLD = List.of("minimumX", "maximumX", "minimumY", "maximumY");
  private final InteractivePanel panel = new InteractivePanel();
  private final double[] world = {-1.0, 1.0, -1.0, 1.0};

  public ControlDrawingPanel()
  {
    object = panel;
  }

  protected void addChild(ControlElement child)
  {
    // Only InteractiveBox children work in this stub; others throw ClassCastException, unlike the
    // library, which accepts any drawable.
    panel.addDrawable((InteractiveBox)child.getObject());
  }

  protected void refresh()
  {
    super.refresh();
    panel.repaint();
  }

  protected void set(String property, Object value)
  {
    int index = WORLD.indexOf(property);
    if (index < 0)
    {
      super.set(property, value);
      return;
    }
    world[index] = dbl(value);
    panel.setPreferredMinMax(world[0], world[1], world[2], world[3]);
  }
}
