// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// a byte array held by the native side (pixel data), kept in NativeHeap.
package org.belrotro.core;

public class BinArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public BinArray(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(BinArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
