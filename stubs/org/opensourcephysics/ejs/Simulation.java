// Stand-in for the library's simulation (see README): the play loop, reset, the translation and
// the Description window.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Drives the model with a Swing timer that fires every 100 ms unless setFPS changes it. Each tick
 * runs step, which calls model.step stepsPerDisplay times and then updates the model and view.
 * reset and initialize both pause first, and initialize restarts play only when autoplay is set.
 * processArguments loads a translation, addDescriptionPage builds the Description window and
 * initEmersion emerges it. In this stub getWindowsList is always empty, so no view window emerges.
 */
public class Simulation
{
  private static String pathToLibrary;
  private URL codebase;
  private AbstractModel model;
  private View view;
  private final Timer timer = new Timer(100, e -> step());
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private final Properties translation = new Properties();
  private OSPFrame description;
  private JTabbedPane pages;
  private Component parentComponent;

  public static void setPathToLibrary(String path)
  {
    pathToLibrary = path;
  }

  public void setCodebase(URL codebase)
  {
    this.codebase = codebase;
  }

  public void setModel(AbstractModel model)
  {
    this.model = model;
  }

  public AbstractModel getModel()
  {
    return model;
  }

  public void setView(View view)
  {
    this.view = view;
  }

  public View getView()
  {
    return view;
  }

  public void setFPS(int fps)
  {
    timer.setDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps)
  {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay)
  {
    this.autoplay = autoplay;
  }

  public void play()
  {
    timer.start();
  }

  public void pause()
  {
    timer.stop();
  }

  public boolean isPlaying()
  {
    return timer.isRunning();
  }

  public boolean isPaused()
  {
    return !timer.isRunning();
  }

  /**
   * One frame of the play loop.
   */
  public void step()
  {
    for (int i = 0; i < stepsPerDisplay; i++)
    {
      model.step();
    }
    updateAfterModelAction();
  }

  public void reset()
  {
    pause();
    model.reset();
    initialize();
  }

  public void initialize()
  {
    pause();
    model.initialize();
    updateAfterModelAction();
    if (autoplay)
    {
      play();
    }
  }

  public void apply(String variable)
  {
    view.read(variable);
  }

  public void updateAfterModelAction()
  {
    model.update();
    view.update();
  }

  public String translateString(String key, String defaultValue)
  {
    return translation.getProperty(key, defaultValue);
  }

  /**
   * The generated simulation fills this in.
   */
  protected void setViewLocale() {}

  /**
   * "-locale TAG" loads the translation <model's package>_TAG.properties, if there is one.
   */
  public void processArguments(String[] args)
  {
    for (int i = 0; args != null && i + 1 < args.length; i++)
    {
      if ("-locale".equals(args[i]))
      {
        URL url = ResourceLoader.getResource(model.getClass().getPackage().getName() + "_" + args[i + 1] + ".properties");
        if (url != null)
        {
          try (InputStream in = url.openStream())
          {
            translation.load(new InputStreamReader(in, StandardCharsets.UTF_8));
          }
          catch (IOException exc)
          {
            throw new UncheckedIOException(exc);
          }
        }
        setViewLocale();
      }
    }
  }

  /**
   * Adds the HTML page as a tab of the Description window.
   */
  public void addDescriptionPage(String title, String file)
  {
    if (description == null)
    {
      description = new OSPFrame();
      description.setTitle("Description");
      description.setSize(500, 400);
      description.add(pages = new JTabbedPane());
    }
    try (InputStream in = ResourceLoader.getResource(file).openStream())
    {
      JEditorPane page = new JEditorPane("text/html", new String(in.readAllBytes(), StandardCharsets.UTF_8));
      page.setEditable(false);
      pages.addTab(title, new JScrollPane(page));
    }
    catch (IOException exc)
    {
      throw new UncheckedIOException(exc);
    }
    description.setVisible(true);
  }

  public void setParentComponent(Component component)
  {
    parentComponent = component;
  }

  /**
   * Lets the windows of an applet's simulation show: those it did not capture, and the
   * Description window.
   */
  public void initEmersion()
  {
    for (Object name : getWindowsList())
    {
      ((OSPFrame)view.getElement((String)name).getObject()).emerge();
    }
    if (description != null)
    {
      description.setLocationRelativeTo(parentComponent);
      description.emerge();
    }
  }

  public ArrayList getWindowsList()
  {
    return new ArrayList();
  }
}
