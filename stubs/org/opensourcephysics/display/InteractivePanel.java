// Stand-in for the library's drawing panel (see README): maps its world rectangle onto its
// pixels and draws its elements in the order added.
package org.opensourcephysics.display;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveBox;

public class InteractivePanel
  extends JPanel
{
  private final List<InteractiveBox> drawables = new ArrayList<>();
  private double minimumX = -1.0, maximumX = 1.0, minimumY = -1.0, maximumY = 1.0;

  public void setPreferredMinMax(double minimumX, double maximumX, double minimumY, double maximumY)
  {
    this.minimumX = minimumX;
    this.maximumX = maximumX;
    this.minimumY = minimumY;
    this.maximumY = maximumY;
    repaint();
  }

  public void addDrawable(InteractiveBox drawable)
  {
    drawables.add(drawable);
    repaint();
  }

  public int xToPix(double x)
  {
    return (int)Math.round((x - minimumX) / (maximumX - minimumX) * getWidth());
  }

  /**
   * World y grows upwards, pixel y downwards.
   */
  public int yToPix(double y)
  {
    return (int)Math.round((maximumY - y) / (maximumY - minimumY) * getHeight());
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    for (InteractiveBox drawable : drawables)
    {
      drawable.draw(this, (Graphics2D)g);
    }
  }
}
