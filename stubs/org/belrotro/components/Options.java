// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// the map view's options (zoom range).
package org.belrotro.components;

import org.belrotro.core.Range;

public class Options {
  private Range zoomRange = new Range(0f, 24f);

  public Range getZoomRange() { return zoomRange; }

  public void setZoomRange(Range zoomRange) { this.zoomRange = zoomRange; }
}
