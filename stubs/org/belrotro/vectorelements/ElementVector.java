// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// a vector of Element, its items are the pointers of the Element objects in NativeHeap.
package org.belrotro.vectorelements;

import org.belrotro.core.NativeHeap;

public class ElementVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ElementVector(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  public ElementVector() {
    this(NativeHeap.alloc("ElementVector"), true);
  }

  public static long getCPtr(ElementVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long size() { return NativeHeap.items(swigCPtr).size(); }

  public boolean isEmpty() { return NativeHeap.items(swigCPtr).isEmpty(); }

  public Element get(int i) { return Element.newInstanceWithPolymorphic((Long) NativeHeap.items(swigCPtr).get(i), false); }

  public void add(Element x) { NativeHeap.items(swigCPtr).add(Element.getCPtr(x)); }

  public void clear() { NativeHeap.items(swigCPtr).clear(); }
}
