/*
 * Wraps a native list of layers through a long handle and forwards each operation to
 * LayerModuleJNI. Layers are stored as their native handles. get rebuilds a Java object with
 * Layer.newInstanceWithPolymorphic, so an element read back is the Java instance already attached
 * to it when there is one, or else a new wrapper of the concrete layer class.
 */
package org.belrotro.layers;

public class LayerVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public LayerVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LayerVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Idempotent: the handle is zeroed, and the flag is cleared before the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LayerModuleJNI.delete_LayerVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /** Constructor that creates Empty Vector */  
  public LayerVector() {
    this(LayerModuleJNI.new_LayerVector__SWIG_0(), true);
  }

  public LayerVector(long capacity) {
    this(LayerModuleJNI.new_LayerVector__SWIG_1(capacity), true);
  }

  public void add(Layer element) {
    // A null layer is sent as handle 0.
    LayerModuleJNI.LayerVector_add(swigCPtr, this, Layer.getCPtr(element), element);
  }

  public long capacity() {
    return LayerModuleJNI.LayerVector_capacity(swigCPtr, this);
  }

  public void clear() {
    LayerModuleJNI.LayerVector_clear(swigCPtr, this);
  }

  public Layer get(int pos) {
    long cPtr = LayerModuleJNI.LayerVector_get(swigCPtr, this, pos);
    // Ownership is requested, but an attached Java object is returned unchanged, and a failed
    // reflective build gives null even for a non-zero handle.
    return (cPtr == 0) ? null : Layer.newInstanceWithPolymorphic(cPtr, true);
  }

  public boolean isEmpty() {
    return LayerModuleJNI.LayerVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long size) {
    LayerModuleJNI.LayerVector_reserve(swigCPtr, this, size);
  }

  public void set(int pos, Layer element) {
    LayerModuleJNI.LayerVector_set(swigCPtr, this, pos, Layer.getCPtr(element), element);
  }

  public long size() {
    return LayerModuleJNI.LayerVector_size(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    long ans = (LayerModuleJNI.LayerVector_swigGetRawPtr(swigCPtr, this));
    return ans;
  }

}
