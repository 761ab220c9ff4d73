// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// a map position, x = longitude, y = latitude, kept in NativeHeap like the SDK's native object.
package org.belrotro.core;

public class LngLat {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public LngLat(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  public LngLat(double x, double y) {
    this(NativeHeap.alloc("LngLat", new String[]{"x", "y"}, new Object[]{x, y}), true);
  }

  public LngLat() {
    this(0d, 0d);
  }

  public static long getCPtr(LngLat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public double getX() { return NativeHeap.getDouble(swigCPtr, "x"); }

  public double getY() { return NativeHeap.getDouble(swigCPtr, "y"); }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof LngLat && ((LngLat) obj).getX() == getX() && ((LngLat) obj).getY() == getY();
  }

  @Override
  public int hashCode() { return Double.valueOf(getX()).hashCode() * 31 + Double.valueOf(getY()).hashCode(); }

  @Override
  public String toString() { return "LngLat [x=" + getX() + ", y=" + getY() + "]"; }
}
