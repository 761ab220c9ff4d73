/*
 * Wraps a native list of Geometry elements behind a long pointer and forwards every operation
 * through GeometryModuleJNI. Elements go in as their native pointers. Each element read back goes
 * through Geometry.newInstanceWithPolymorphic, so the caller receives the matching subclass
 * wrapper rather than a plain Geometry. The vector owns its native storage only when it was built
 * through its own constructors or adopted with ownership set. delete frees only what is owned, and
 * finalize repeats delete as a fallback.
 */
package org.belrotro.geometry;

public class GeometryVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GeometryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GeometryVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * A null element is sent as pointer 0.
   */
  public void add(Geometry element) {
    GeometryModuleJNI.GeometryVector_add(swigCPtr, this, Geometry.getCPtr(element), element);
  }
  
  public long capacity() {
    return GeometryModuleJNI.GeometryVector_capacity(swigCPtr, this);
  }
  
  public void clear() {
    GeometryModuleJNI.GeometryVector_clear(swigCPtr, this);
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometryModuleJNI.delete_GeometryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public GeometryVector() {
    this(GeometryModuleJNI.new_GeometryVector__SWIG_0(), true);
  }
  
  /**
   * The value is passed to the native side as a preallocation size.
   */
  public GeometryVector(long capacity) {
    this(GeometryModuleJNI.new_GeometryVector__SWIG_1(capacity), true);
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  public Geometry get(int i) {
    // A native pointer of 0 gives null here; the polymorphic factory would also return null for 0.
    long cPtr = GeometryModuleJNI.GeometryVector_get(swigCPtr, this, i);
    // Ownership true is passed along, but if a manager object already exists for the pointer, that
    // object is returned and this flag is never used.
    return (cPtr == 0) ? null : Geometry.newInstanceWithPolymorphic(cPtr, true);
  }
  
  public boolean isEmpty() {
    return GeometryModuleJNI.GeometryVector_isEmpty(swigCPtr, this);
  }
  
  public void reserve(long n) {
    GeometryModuleJNI.GeometryVector_reserve(swigCPtr, this, n);
  }
  
  public void set(int i, Geometry val) {
    GeometryModuleJNI.GeometryVector_set(swigCPtr, this, i, Geometry.getCPtr(val), val);
  }
  
  public long size() {
    return GeometryModuleJNI.GeometryVector_size(swigCPtr, this);
  }
  
  public long swigGetRawPtr() {
    return GeometryModuleJNI.GeometryVector_swigGetRawPtr(swigCPtr, this);
  }
  
}
