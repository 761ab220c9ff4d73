// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// a marker: a position and a MarkerStyle, kept in NativeHeap.
package org.belrotro.vectorelements;

import org.belrotro.core.LngLat;
import org.belrotro.core.NativeHeap;
import org.belrotro.styles.MarkerStyle;

public class Marker extends Element {
  private transient long swigCPtr;

  public Marker(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public Marker(LngLat pos, MarkerStyle style) {
    this(NativeHeap.alloc("Marker", new String[]{"pos", "style"}, new Object[]{LngLat.getCPtr(pos), MarkerStyle.getCPtr(style)}), true);
    NativeHeap.connect(swigCPtr, this);
  }

  public LngLat getPos() {
    long ptr = NativeHeap.getLong(swigCPtr, "pos");
    return ptr == 0 ? null : new LngLat(ptr, false);
  }

  public void setPos(LngLat pos) { NativeHeap.set(swigCPtr, "pos", LngLat.getCPtr(pos)); }

  public MarkerStyle getStyle() {
    return MarkerStyle.newInstanceWithPolymorphic(NativeHeap.getLong(swigCPtr, "style"), false);
  }

  public void setStyle(MarkerStyle style) { NativeHeap.set(swigCPtr, "style", MarkerStyle.getCPtr(style)); }
}
