// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// the kind of a click on the map.
package org.belrotro.ui;

public enum ClickType {
  CLICK_TYPE_SINGLE,
  CLICK_TYPE_LONG
}
