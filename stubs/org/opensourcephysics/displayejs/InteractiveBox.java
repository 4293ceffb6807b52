// Stand-in for the library's box (see README): (x, y) is the lower-left corner, the drawn size
// is size times scale, and the box is filled with its secondary colour.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import org.opensourcephysics.display.InteractivePanel;

public class InteractiveBox
{
  public double x = 0.0, y = 0.0, sizeX = 0.1, sizeY = 0.1, scaleX = 1.0, scaleY = 1.0;
  public Color color = Color.black, secondaryColor = Color.lightGray;
  public float stroke = 1.0f;

  public void draw(InteractivePanel panel, Graphics2D g)
  {
    int left = panel.xToPix(x), right = panel.xToPix(x + sizeX * scaleX);
    int bottom = panel.yToPix(y), top = panel.yToPix(y + sizeY * scaleY);
    Rectangle box = new Rectangle(Math.min(left, right), Math.min(top, bottom), Math.abs(right - left), Math.abs(bottom - top));
    g.setColor(secondaryColor);
    g.fill(box);
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.draw(box);
  }
}
