/*
 * Wraps a native list of PointGeom elements behind a long pointer, and forwards every operation
 * through PointGeomModuleJNI. Elements enter as native pointers. They come back through
 * PointGeom.newInstanceWithPolymorphic, which yields either an existing manager object or a newly
 * built owning wrapper. The list itself is freed by delete only when owned, after which the
 * pointer is zeroed. finalize calls delete as a fallback.
 */
package org.belrotro.geometry;

public class PointGeomVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public PointGeomVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(PointGeomVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * A null element is sent as pointer 0.
   */
  public void add(PointGeom element) {
    PointGeomModuleJNI.PointGeomVector_add(swigCPtr, this, PointGeom.getCPtr(element), element);
  }
  
  public long capacity() {
    return PointGeomModuleJNI.PointGeomVector_capacity(swigCPtr, this);
  }
  
  public void clear() {
    PointGeomModuleJNI.PointGeomVector_clear(swigCPtr, this);
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointGeomModuleJNI.delete_PointGeomVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public PointGeomVector() {
    this(PointGeomModuleJNI.new_PointGeomVector__SWIG_0(), true);
  }
  
  /**
   * The value is passed to the native side as an initial capacity.
   */
  public PointGeomVector(long capacity) {
    this(PointGeomModuleJNI.new_PointGeomVector__SWIG_1(capacity), true);
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  public PointGeom get(int i) {
    // A pointer of 0 gives null directly, without calling the factory.
    long cPtr = PointGeomModuleJNI.PointGeomVector_get(swigCPtr, this, i);
    // Ownership true applies only when a new wrapper is built; a manager object found for the
    // pointer is returned unchanged.
    return (cPtr == 0) ? null : PointGeom.newInstanceWithPolymorphic(cPtr, true);
  }
  
  public boolean isEmpty() {
    return PointGeomModuleJNI.PointGeomVector_isEmpty(swigCPtr, this);
  }
  
  public void reserve(long n) {
    PointGeomModuleJNI.PointGeomVector_reserve(swigCPtr, this, n);
  }
  
  public void set(int i, PointGeom val) {
    PointGeomModuleJNI.PointGeomVector_set(swigCPtr, this, i, PointGeom.getCPtr(val), val);
  }
  
  public long size() {
    return PointGeomModuleJNI.PointGeomVector_size(swigCPtr, this);
  }
  
  public long swigGetRawPtr() {
    return PointGeomModuleJNI.PointGeomVector_swigGetRawPtr(swigCPtr, this);
  }
  
}
