// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// the Style level between Style and its LabelStyle subclass; its state is in NativeHeap.
package org.belrotro.styles;

public class BaseLabelStyle extends Style {
  private transient long swigCPtr;

  public BaseLabelStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BaseLabelStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    swigCPtr = 0;
    super.delete();
  }
}
