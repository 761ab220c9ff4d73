// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// receives the map view's clicks and camera changes; the defaults do nothing.
package org.belrotro.ui;

public class MapEventListener {
  public void onMapClicked(ClickData clickData) {}

  public void onMapMoved() {}

  public void onMapStable() {}
}
