// Stand-in for the library's arrow (see README): from its tail (x, y) along size times scale,
// with the same properties as a box.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import org.opensourcephysics.display.InteractivePanel;

public class InteractiveArrow
  extends InteractiveBox
{
  public void draw(InteractivePanel panel, Graphics2D g)
  {
    int tailX = panel.xToPix(x), tailY = panel.yToPix(y);
    int headX = panel.xToPix(x + sizeX * scaleX), headY = panel.yToPix(y + sizeY * scaleY);
    double angle = Math.atan2(headY - tailY, headX - tailX);
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.drawLine(tailX, tailY, headX, headY);
    for (double side : new double[] {-0.5, 0.5})
    {
      g.drawLine(headX, headY, headX - (int)Math.round(8 * Math.cos(angle + side)), headY - (int)Math.round(8 * Math.sin(angle + side)));
    }
  }
}
