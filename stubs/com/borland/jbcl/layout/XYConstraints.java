/*
 * Stand-in for JBuilder's XYConstraints, which no package registry serves. Written for this
 * project from how GUICreator uses it: the position and size of one component in an XYLayout.
 */
package com.borland.jbcl.layout;

public class XYConstraints
{
  /** Position inside the container's insets. */
  int x, y;
  /** Size; -1 means the component's preferred width or height. */
  int width, height;

  public XYConstraints(int x, int y, int width, int height)
  {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
