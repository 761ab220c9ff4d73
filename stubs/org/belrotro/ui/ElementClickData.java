// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// a click on a vector element: its kind, map position and the element, kept in NativeHeap.
package org.belrotro.ui;

import org.belrotro.core.LngLat;
import org.belrotro.core.NativeHeap;
import org.belrotro.vectorelements.Element;

public class ElementClickData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ElementClickData(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  public ElementClickData(ClickType clickType, LngLat clickPos, Element element) {
    this(NativeHeap.alloc("ElementClickData", new String[]{"clickType", "clickPos", "vectorElement"},
        new Object[]{clickType, LngLat.getCPtr(clickPos), Element.getCPtr(element)}), true);
  }

  public static long getCPtr(ElementClickData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ClickType getClickType() { return (ClickType) NativeHeap.get(swigCPtr, "clickType"); }

  public LngLat getClickPos() { return new LngLat(NativeHeap.getLong(swigCPtr, "clickPos"), false); }

  public Element getVectorElement() {
    return Element.newInstanceWithPolymorphic(NativeHeap.getLong(swigCPtr, "vectorElement"), false);
  }
}
