// Stand-in for the library's box element (see README).
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveBox;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlBox
  extends ControlElement
{
  public ControlBox()
  {
    object = new InteractiveBox();
  }

  /**
   * Properties that mean nothing to a drawing here, such as enabled, are ignored.
   */
  protected void set(String property, Object value)
  {
    InteractiveBox box = (InteractiveBox)object;
    switch (property)
    {
      case "x": box.x = dbl(value); break;
      case "y": box.y = dbl(value); break;
      case "sizex": box.sizeX = dbl(value); break;
      case "sizey": box.sizeY = dbl(value); break;
      case "scalex": box.scaleX = dbl(value); break;
      case "scaley": box.scaleY = dbl(value); break;
      case "secondaryColor": box.secondaryColor = color(value); break;
      case "stroke": box.stroke = (float)dbl(value); break;
      default:
    }
  }
}
