// Stand-in for the library's view interface (see README).
package org.opensourcephysics.ejs;

import org.opensourcephysics.ejs.control.ControlElement;

public interface View
{
  ControlElement getElement(String name);

  void initialize();

  void update();

  void read();

  /**
   * Copies one control variable into the model.
   */
  void read(String variable);
}
