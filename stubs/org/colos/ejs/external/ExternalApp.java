// Stand-in for the library's link to an outside application (see README): none is linked to
// this model, so there is nothing to reset.
package org.colos.ejs.external;

public class ExternalApp
{
  public void resetIC() {}
}
