// Stand-in for the library's control (see README): it builds the named elements, keeps the
// control variables and runs the actions.
package org.opensourcephysics.ejs.control;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.opensourcephysics.display.OSPFrame;

public class EjsControl
{
  private final Object target;
  private final String replaceName;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /**
   * Actions with no target run on the target given here; the window named replaceName is the
   * one an applet captures.
   */
  public EjsControl(Object target, String replaceName, Frame owner)
  {
    this.target = target;
    this.replaceName = replaceName;
  }

  public void addTarget(String name, Object target)
  {
    targets.put(name, target);
  }

  /**
   * Creates the element of the class named.
   */
  public ControlElement addNamed(String className, String name)
  {
    try
    {
      ControlElement element = (ControlElement)Class.forName(className).getConstructor().newInstance();
      element.init(this, name);
      if (name.equals(replaceName) && element.getObject() instanceof OSPFrame)
      {
        ((OSPFrame)element.getObject()).captured = true;
      }
      elements.put(name, element);
      return element;
    }
    catch (ReflectiveOperationException exc)
    {
      throw new IllegalArgumentException(className, exc);
    }
  }

  public ControlElement getElement(String name)
  {
    return elements.get(name);
  }

  public void setValue(String name, double value)
  {
    setVariable(name, value);
  }

  public void setValue(String name, boolean value)
  {
    setVariable(name, value);
  }

  /**
   * Stores the value and shows it in every element bound to the variable.
   */
  void setVariable(String name, Object value)
  {
    variables.put(name, value);
    for (ControlElement element : elements.values())
    {
      element.show(name);
    }
  }

  Object getVariable(String name)
  {
    return variables.get(name);
  }

  boolean hasVariable(String name)
  {
    return variables.containsKey(name);
  }

  public double getDouble(String name)
  {
    return ((Number)variables.get(name)).doubleValue();
  }

  public void addListener(String variable, String action)
  {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(action);
  }

  /**
   * A user's change of the variable sets it, then runs its listeners and the element's actions.
   */
  void userChange(String variable, Object value, String... actions)
  {
    if (variable != null)
    {
      setVariable(variable, value);
    }
    if (!updateSimulation)
    {
      return;
    }
    for (String listener : listeners.getOrDefault(variable, List.of()))
    {
      invoke(listener);
    }
    for (String action : actions)
    {
      invoke(action);
    }
  }

  public void setUpdateSimulation(boolean update)
  {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase)
  {
    userCodebase = codebase;
  }

  /**
   * None of these elements keeps data to clear.
   */
  public void initialize() {}

  public void propagateValues() {}

  public void update()
  {
    propagateValues();
    for (ControlElement element : elements.values())
    {
      element.refresh();
    }
  }

  /**
   * Runs "method()", "method(\"arg\")" or "target.method()" and returns its result; a null action
   * does nothing.
   */
  Object invoke(String action)
  {
    if (action == null)
    {
      return null;
    }
    int open = action.indexOf('(');
    int dot = action.lastIndexOf('.', open);
    Object on = dot < 0 ? target : targets.get(action.substring(0, dot));
    String method = action.substring(dot + 1, open);
    String argument = action.substring(open + 1, action.lastIndexOf(')')).replace("\"", "").trim();
    try
    {
      if (argument.isEmpty())
      {
        return on.getClass().getMethod(method).invoke(on);
      }
      return on.getClass().getMethod(method, String.class).invoke(on, argument);
    }
    catch (ReflectiveOperationException exc)
    {
      throw new IllegalStateException(action, exc);
    }
  }
}
