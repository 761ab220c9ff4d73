// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// a rectangle on the screen between two viewport positions.
package org.belrotro.core;

public class ViewportBounds {
  private final ViewportPosition min;
  private final ViewportPosition max;

  public ViewportBounds(ViewportPosition min, ViewportPosition max) {
    this.min = min;
    this.max = max;
  }

  public ViewportPosition getMin() { return min; }

  public ViewportPosition getMax() { return max; }
}
