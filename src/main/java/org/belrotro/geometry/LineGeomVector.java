/*
 * Wraps a native list of LineGeom elements behind a long pointer, and forwards size, capacity,
 * reserve, clear, add, get and set through LineGeomModuleJNI. Elements cross as native pointers.
 * Reads go through LineGeom.newInstanceWithPolymorphic, which can return an existing manager
 * object or a reflectively built subclass. delete frees the list only when this wrapper owns it,
 * zeroes the pointer, and is repeated by finalize.
 */
package org.belrotro.geometry;

public class LineGeomVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public LineGeomVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(LineGeomVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * getCPtr reads LineGeom's own pointer field, which holds the same address as the base copy.
   */
  public void add(LineGeom element) {
    LineGeomModuleJNI.LineGeomVector_add(swigCPtr, this, LineGeom.getCPtr(element), element);
  }
  
  public long capacity() {
    return LineGeomModuleJNI.LineGeomVector_capacity(swigCPtr, this);
  }
  
  public void clear() {
    LineGeomModuleJNI.LineGeomVector_clear(swigCPtr, this);
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LineGeomModuleJNI.delete_LineGeomVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public LineGeomVector() {
    this(LineGeomModuleJNI.new_LineGeomVector__SWIG_0(), true);
  }
  
  /**
   * Passes the preallocation size to the native side.
   */
  public LineGeomVector(long capacity) {
    this(LineGeomModuleJNI.new_LineGeomVector__SWIG_1(capacity), true);
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  public LineGeom get(int i) {
    // A pointer of 0 from the native side gives null without calling the factory.
    long cPtr = LineGeomModuleJNI.LineGeomVector_get(swigCPtr, this, i);
    // When no manager object exists, the new wrapper owns the pointer and its delete frees it.
    return (cPtr == 0) ? null : LineGeom.newInstanceWithPolymorphic(cPtr, true);
  }
  
  public boolean isEmpty() {
    return LineGeomModuleJNI.LineGeomVector_isEmpty(swigCPtr, this);
  }
  
  public void reserve(long n) {
    LineGeomModuleJNI.LineGeomVector_reserve(swigCPtr, this, n);
  }
  
  public void set(int i, LineGeom val) {
    LineGeomModuleJNI.LineGeomVector_set(swigCPtr, this, i, LineGeom.getCPtr(val), val);
  }
  
  public long size() {
    return LineGeomModuleJNI.LineGeomVector_size(swigCPtr, this);
  }
  
  public long swigGetRawPtr() {
    return LineGeomModuleJNI.LineGeomVector_swigGetRawPtr(swigCPtr, this);
  }
  
}
