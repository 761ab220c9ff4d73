// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// a map rectangle between two positions, kept in NativeHeap.
package org.belrotro.core;

public class Bounds {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Bounds(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  public Bounds(LngLat min, LngLat max) {
    this(NativeHeap.alloc("Bounds", new String[]{"min", "max"}, new Object[]{LngLat.getCPtr(min), LngLat.getCPtr(max)}), true);
  }

  public static long getCPtr(Bounds obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public LngLat getMin() { return new LngLat(NativeHeap.getLong(swigCPtr, "min"), false); }

  public LngLat getMax() { return new LngLat(NativeHeap.getLong(swigCPtr, "max"), false); }

  public LngLat getCenter() {
    LngLat min = getMin(), max = getMax();
    return new LngLat((min.getX() + max.getX()) / 2, (min.getY() + max.getY()) / 2);
  }
}
