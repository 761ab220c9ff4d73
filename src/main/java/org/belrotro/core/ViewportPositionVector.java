/*
 * Wraps a native list of ViewportPosition values behind a long pointer, and forwards size,
 * capacity, reserve, clear, add, get and set through ViewportPositionModuleJNI. Elements go in by
 * passing each element's native pointer from ViewportPosition.getCPtr. Each element comes out as a
 * new owning ViewportPosition wrapper. The vector's own lifetime follows the same owned-pointer
 * rule as ViewportPosition: delete frees only when owned, and finalize falls back to delete.
 */
package org.belrotro.core;

public class ViewportPositionVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public ViewportPositionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ViewportPositionVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * A null element is passed as pointer 0, because getCPtr maps null to 0; the native call decides
   * what that means.
   */
  public void add(ViewportPosition element) {
    ViewportPositionModuleJNI.ViewportPositionVector_add(swigCPtr, this, ViewportPosition.getCPtr(element), element);
  }
  
  public long capacity() {
    return ViewportPositionModuleJNI.ViewportPositionVector_capacity(swigCPtr, this);
  }
  
  public void clear() {
    ViewportPositionModuleJNI.ViewportPositionVector_clear(swigCPtr, this);
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ViewportPositionModuleJNI.delete_ViewportPositionVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public ViewportPositionVector() {
    this(ViewportPositionModuleJNI.new_ViewportPositionVector__SWIG_0(), true);
  }
  
  /**
   * Preallocates room for capacity elements on the native side; size still starts at the native
   * default.
   */
  public ViewportPositionVector(long capacity) {
    this(ViewportPositionModuleJNI.new_ViewportPositionVector__SWIG_1(capacity), true);
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  /**
   * Each call builds a new wrapper that owns the pointer it receives, so that wrapper's delete
   * frees it; i is passed on without any check of its range in Java.
   */
  public ViewportPosition get(int i) {
    return new ViewportPosition(ViewportPositionModuleJNI.ViewportPositionVector_get(swigCPtr, this, i), true);
  }
  
  public boolean isEmpty() {
    return ViewportPositionModuleJNI.ViewportPositionVector_isEmpty(swigCPtr, this);
  }
  
  public void reserve(long n) {
    ViewportPositionModuleJNI.ViewportPositionVector_reserve(swigCPtr, this, n);
  }
  
  /**
   * As in add, the element crosses as its native pointer plus the wrapper, and a null val is sent
   * as 0.
   */
  public void set(int i, ViewportPosition val) {
    ViewportPositionModuleJNI.ViewportPositionVector_set(swigCPtr, this, i, ViewportPosition.getCPtr(val), val);
  }
  
  public long size() {
    return ViewportPositionModuleJNI.ViewportPositionVector_size(swigCPtr, this);
  }
  
  public long swigGetRawPtr() {
    return ViewportPositionModuleJNI.ViewportPositionVector_swigGetRawPtr(swigCPtr, this);
  }
  
}
