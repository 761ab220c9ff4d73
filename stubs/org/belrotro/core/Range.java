// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// a min..max range (zoom range), kept in NativeHeap.
package org.belrotro.core;

public class Range {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Range(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  public Range(float min, float max) {
    this(NativeHeap.alloc("Range", new String[]{"min", "max"}, new Object[]{min, max}), true);
  }

  public static long getCPtr(Range obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public float getMin() { return NativeHeap.getFloat(swigCPtr, "min"); }

  public float getMax() { return NativeHeap.getFloat(swigCPtr, "max"); }
}
