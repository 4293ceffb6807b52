// Stand-in for the library's resource loader (see README): it looks a name up under each
// search path on the class path.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader
{
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path)
  {
    searchPaths.add(path);
  }

  /**
   * The resource under the first search path that holds it, or null.
   */
  public static URL getResource(String name)
  {
    for (String path : searchPaths)
    {
      URL url = ResourceLoader.class.getClassLoader().getResource(path.isEmpty() || path.endsWith("/") ? path + name : path + "/" + name);
      if (url != null)
      {
        return url;
      }
    }
    return null;
  }
}
