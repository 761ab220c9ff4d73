/*
 * Wraps a native growable list of PolygonGeom objects behind a long handle, and every operation is
 * forwarded through PolygonGeomModuleJNI together with this wrapper. The ownership flag given at
 * construction decides whether delete, also reached from finalize, frees the native list. After
 * delete the handle is 0. Elements go in as their handles via PolygonGeom.getCPtr and come out
 * through PolygonGeom.newInstanceWithPolymorphic, so a read can yield a subclass wrapper.
 */
package org.belrotro.geometry;

public class PolygonGeomVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing native handle as is; cMemoryOwn says whether this wrapper must free it.
   */
  public PolygonGeomVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolygonGeomVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Runs once per handle: a second call, such as from finalize, finds swigCPtr 0 and does nothing,
   * and the flag is cleared before the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PolygonGeomModuleJNI.delete_PolygonGeomVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /** Constructor that creates Empty Vector */  
  public PolygonGeomVector() {
    this(PolygonGeomModuleJNI.new_PolygonGeomVector__SWIG_0(), true);
  }

  public PolygonGeomVector(long capacity) {
    this(PolygonGeomModuleJNI.new_PolygonGeomVector__SWIG_1(capacity), true);
  }

  public void add(PolygonGeom element) {
    // A null element is sent as handle 0.
    PolygonGeomModuleJNI.PolygonGeomVector_add(swigCPtr, this, PolygonGeom.getCPtr(element), element);
  }

  public long capacity() {
    return PolygonGeomModuleJNI.PolygonGeomVector_capacity(swigCPtr, this);
  }

  public void clear() {
    PolygonGeomModuleJNI.PolygonGeomVector_clear(swigCPtr, this);
  }

  public PolygonGeom get(int pos) {
    long cPtr = PolygonGeomModuleJNI.PolygonGeomVector_get(swigCPtr, this, pos);
    // Handle 0 maps to null; otherwise the wrapper is built as owner, so its own delete or
    // finalize frees what it points to.
    return (cPtr == 0) ? null : PolygonGeom.newInstanceWithPolymorphic(cPtr, true);
  }

  public boolean isEmpty() {
    return PolygonGeomModuleJNI.PolygonGeomVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long size) {
    PolygonGeomModuleJNI.PolygonGeomVector_reserve(swigCPtr, this, size);
  }

  public void set(int pos, PolygonGeom element) {
    PolygonGeomModuleJNI.PolygonGeomVector_set(swigCPtr, this, pos, PolygonGeom.getCPtr(element), element);
  }

  public long size() {
    return PolygonGeomModuleJNI.PolygonGeomVector_size(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    long ans = (PolygonGeomModuleJNI.PolygonGeomVector_swigGetRawPtr(swigCPtr, this));
    return ans;
  }

}
