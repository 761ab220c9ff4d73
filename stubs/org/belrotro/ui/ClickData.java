// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// a click on the map: its kind and map position.
package org.belrotro.ui;

import org.belrotro.core.LngLat;

public class ClickData {
  private final ClickType clickType;
  private final LngLat clickPos;

  public ClickData(ClickType clickType, LngLat clickPos) {
    this.clickType = clickType;
    this.clickPos = clickPos;
  }

  public ClickType getClickType() { return clickType; }

  public LngLat getClickPos() { return clickPos; }
}
