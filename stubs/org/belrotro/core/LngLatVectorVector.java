// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// a vector of LngLatVector, its items are the pointers of the LngLatVector objects in NativeHeap.
package org.belrotro.core;

import org.belrotro.core.NativeHeap;

public class LngLatVectorVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public LngLatVectorVector(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  public LngLatVectorVector() {
    this(NativeHeap.alloc("LngLatVectorVector"), true);
  }

  public static long getCPtr(LngLatVectorVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long size() { return NativeHeap.items(swigCPtr).size(); }

  public boolean isEmpty() { return NativeHeap.items(swigCPtr).isEmpty(); }

  public LngLatVector get(int i) { return new LngLatVector((Long) NativeHeap.items(swigCPtr).get(i), false); }

  public void add(LngLatVector x) { NativeHeap.items(swigCPtr).add(LngLatVector.getCPtr(x)); }

  public void clear() { NativeHeap.items(swigCPtr).clear(); }
}
