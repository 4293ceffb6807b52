// Stand-in for the library's arrow element (see README): a box element drawn as an arrow.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow
  extends ControlBox
{
  public ControlArrow()
  {
    object = new InteractiveArrow();
  }
}
