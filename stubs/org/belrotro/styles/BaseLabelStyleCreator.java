// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// the StyleCreator level between StyleCreator and its LabelStyleCreator subclass; its state is in NativeHeap.
package org.belrotro.styles;

public class BaseLabelStyleCreator extends StyleCreator {
  private transient long swigCPtr;

  public BaseLabelStyleCreator(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BaseLabelStyleCreator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** A style with the creator's settings, of the style class that goes with the creator's class. */
  public BaseLabelStyle buildStyle() {
    String name = org.belrotro.core.NativeHeap.className(swigCPtr).replace("Creator", "");
    return (BaseLabelStyle) Style.newInstanceWithPolymorphic(org.belrotro.core.NativeHeap.derive(swigCPtr, name), true);
  }

  public synchronized void delete() {
    swigCPtr = 0;
    super.delete();
  }
}
