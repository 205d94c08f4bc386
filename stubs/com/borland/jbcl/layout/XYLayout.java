/*
 * Stand-in for JBuilder's XYLayout, which no package registry serves. Written for this project
 * from how GUICreator uses it: each component is placed at the x, y of its XYConstraints inside
 * the container's insets, with the given width and height, where -1 means the preferred one.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

public class XYLayout implements LayoutManager2
{
  private final Map<Component, XYConstraints> constraints = new HashMap<Component, XYConstraints>();

  public void addLayoutComponent(Component comp, Object constraint)
  {
    if(constraint instanceof XYConstraints)
      constraints.put(comp, (XYConstraints) constraint);
  }

  /** A component without XYConstraints is placed at 0, 0 in its preferred size. */
  public void addLayoutComponent(String name, Component comp)
  {
  }

  public void removeLayoutComponent(Component comp)
  {
    constraints.remove(comp);
  }

  private Rectangle bounds(Component comp)
  {
    XYConstraints c = constraints.get(comp);
    if(c == null)
      c = new XYConstraints(0, 0, -1, -1);
    Dimension preferred = comp.getPreferredSize();
    return new Rectangle(c.x, c.y, c.width < 0 ? preferred.width : c.width,
        c.height < 0 ? preferred.height : c.height);
  }

  public void layoutContainer(Container parent)
  {
    Insets insets = parent.getInsets();
    for(Component comp : parent.getComponents())
    {
      Rectangle r = bounds(comp);
      comp.setBounds(insets.left + r.x, insets.top + r.y, r.width, r.height);
    }
  }

  /** Covers every component, measured from the top left corner inside the insets. */
  public Dimension preferredLayoutSize(Container parent)
  {
    Insets insets = parent.getInsets();
    int width = 0, height = 0;
    for(Component comp : parent.getComponents())
    {
      Rectangle r = bounds(comp);
      width = Math.max(width, r.x + r.width);
      height = Math.max(height, r.y + r.height);
    }
    return new Dimension(insets.left + width + insets.right, insets.top + height + insets.bottom);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return preferredLayoutSize(parent);
  }

  public Dimension maximumLayoutSize(Container parent)
  {
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  public float getLayoutAlignmentX(Container parent)
  {
    return 0.5f;
  }

  public float getLayoutAlignmentY(Container parent)
  {
    return 0.5f;
  }

  public void invalidateLayout(Container parent)
  {
  }
}
