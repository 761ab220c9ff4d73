// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// the Style level between Style and its MarkerStyle subclass; its state is in NativeHeap.
package org.belrotro.styles;

public class BaseMarkerStyle extends Style {
  private transient long swigCPtr;

  public BaseMarkerStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BaseMarkerStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    swigCPtr = 0;
    super.delete();
  }
}
