// Stand-in for the library's control element (see README): the base of the element classes.
// A property is a constant, a control variable it follows, or a "%target.method()%" evaluated at
// every update.
package org.opensourcephysics.ejs.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTabbedPane;

public abstract class ControlElement
{
  protected EjsControl control;
  protected String name;
  protected Object object;
  private String position = BorderLayout.CENTER;
  private final Map<String, String> bound = new HashMap<>();
  private final Map<String, String> computed = new HashMap<>();
  private final Map<String, String> actions = new HashMap<>();

  void init(EjsControl control, String name)
  {
    this.control = control;
    this.name = name;
  }

  public Object getObject()
  {
    return object;
  }

  public ControlElement setProperty(String property, String value)
  {
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\""))
    {
      value = value.substring(1, value.length() - 1);
    }
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%"))
    {
      computed.put(property, value.substring(1, value.length() - 1));
    }
    else if ("variable".equals(property) || control.hasVariable(value))
    {
      bound.put(property, value);
    }
    else if ("parent".equals(property))
    {
      control.getElement(value).addChild(this);
    }
    else if ("position".equals(property))
    {
      position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
    }
    else if (property.equals("action") || property.equals("onExit") || property.equals("_ejs_SecondAction_"))
    {
      actions.put(property, value);
    }
    else
    {
      set(property, value);
    }
    return this;
  }

  /**
   * Shows the variable's value in each property bound to it.
   */
  void show(String variable)
  {
    bound.forEach((property, boundTo) -> {
      if (boundTo.equals(variable))
      {
        set(property, control.getVariable(variable));
      }
    });
  }

  /**
   * Bound properties are shown as their variables are set, so only the computed ones are
   * evaluated here.
   */
  protected void refresh()
  {
    computed.forEach((property, method) -> set(property, control.invoke(method)));
  }

  /**
   * A user's change of the element's value, or a press of it.
   */
  protected void userChange(Object value)
  {
    control.userChange(bound.get("variable"), value, actions.get("action"), actions.get("_ejs_SecondAction_"));
  }

  protected void runAction(String property)
  {
    control.invoke(actions.get(property));
  }

  /**
   * The Swing component that the properties below and the children go to.
   */
  protected Component component()
  {
    return (Component)object;
  }

  /**
   * A child of a tabbed pane becomes a tab titled with its name.
   */
  protected void addChild(ControlElement child)
  {
    Container container = (Container)component();
    if (container instanceof JTabbedPane)
    {
      ((JTabbedPane)container).addTab(child.name, child.component());
    }
    else if (container.getLayout() instanceof BorderLayout)
    {
      container.add(child.component(), child.position);
    }
    else
    {
      container.add(child.component());
    }
    container.revalidate();
  }

  /**
   * Sets a property to a constant or a variable's value.
   */
  protected void set(String property, Object value)
  {
    switch (property)
    {
      case "background": component().setBackground(color(value)); break;
      case "foreground": component().setForeground(color(value)); break;
      case "size": component().setPreferredSize(new Dimension(pair(value)[0], pair(value)[1])); break;
      case "visible": component().setVisible(bool(value)); break;
      case "enabled": component().setEnabled(bool(value)); break;
      case "layout": ((Container)component()).setLayout(new BorderLayout()); break;
      default:
    }
  }

  protected static double dbl(Object value)
  {
    return value instanceof Number ? ((Number)value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean bool(Object value)
  {
    return value instanceof Boolean ? (Boolean)value : Boolean.parseBoolean(value.toString());
  }

  /**
   * "w,h" or "x,y".
   */
  protected static int[] pair(Object value)
  {
    String[] parts = value.toString().split(",");
    return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
  }

  protected static Color color(Object value)
  {
    try
    {
      return (Color)Color.class.getField(value.toString().toLowerCase()).get(null);
    }
    catch (ReflectiveOperationException exc)
    {
      throw new IllegalArgumentException(value.toString(), exc);
    }
  }
}
