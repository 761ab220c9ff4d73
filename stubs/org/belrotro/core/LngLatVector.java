// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// a vector of LngLat, its items are the pointers of the LngLat objects in NativeHeap.
package org.belrotro.core;

import org.belrotro.core.NativeHeap;

public class LngLatVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public LngLatVector(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  public LngLatVector() {
    this(NativeHeap.alloc("LngLatVector"), true);
  }

  public static long getCPtr(LngLatVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long size() { return NativeHeap.items(swigCPtr).size(); }

  public boolean isEmpty() { return NativeHeap.items(swigCPtr).isEmpty(); }

  public LngLat get(int i) { return new LngLat((Long) NativeHeap.items(swigCPtr).get(i), false); }

  public void add(LngLat x) { NativeHeap.items(swigCPtr).add(LngLat.getCPtr(x)); }

  public void clear() { NativeHeap.items(swigCPtr).clear(); }
}
