// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// a vector element on a VectorElementLayer, with its metadata, kept in NativeHeap. The Java object
// that creates an element is bound to it, so the layer hands the same object back.
package org.belrotro.vectorelements;

import android.util.Log;
import java.lang.reflect.Constructor;
import org.belrotro.core.NativeHeap;
import org.belrotro.core.Variant;

public class Element {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Element(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  public static long getCPtr(Element obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** The bound Java object, else a new wrapper of the element's own class. */
  public static Element newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) return null;
    Object peer = NativeHeap.peer(cPtr);
    if (peer != null) return (Element) peer;
    String name = NativeHeap.className(cPtr);
    try {
      Constructor<?> c = Class.forName("org.belrotro.vectorelements." + name).getDeclaredConstructor(long.class, boolean.class);
      return (Element) c.newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage(), e);
      return null;
    }
  }

  public Variant getMetaDataElement(String key) {
    Long ptr = NativeHeap.obj(swigCPtr).metaData.get(key);
    return ptr == null ? new Variant("") : new Variant(ptr, false);
  }

  public void setMetaDataElement(String key, Variant value) {
    NativeHeap.obj(swigCPtr).metaData.put(key, Variant.getCPtr(value));
  }

  public boolean containsMetaDataKey(String key) {
    return NativeHeap.obj(swigCPtr).metaData.containsKey(key);
  }

  public boolean isVisible() {
    Object v = NativeHeap.get(swigCPtr, "visible");
    return v == null || (Boolean) v;
  }

  public void setVisible(boolean visible) { NativeHeap.set(swigCPtr, "visible", visible); }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof Element && ((Element) obj).swigCPtr == swigCPtr;
  }

  @Override
  public int hashCode() { return (int) swigCPtr; }
}
