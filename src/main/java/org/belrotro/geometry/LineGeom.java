/*
 * Line geometry built from a LngLatVector of positions, with centre, class name, manager object
 * and the positions read back through LineGeomModuleJNI. It holds its own copy of the native
 * pointer next to the copy in Geometry. That lets its own JNI calls use the LineGeom entry points,
 * while the base methods keep working. delete frees through the LineGeom call first and then lets
 * Geometry zero its copy. newInstanceWithPolymorphic resolves a pointer to a wrapper the same way
 * the base version does, but returns LineGeom.
 */
package org.belrotro.geometry;

import java.lang.reflect.Constructor;

import org.belrotro.core.LngLat;
import org.belrotro.core.LngLatVector;

public class LineGeom extends Geometry {
  /**
   * Same address as Geometry's private pointer; both are zeroed by delete.
   */
  private transient long swigCPtr;
  
  public LineGeom(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(LineGeom obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // swigCMemOwn is cleared first, so the super.delete below only zeroes the base pointer and
        // does not free the object again.
        LineGeomModuleJNI.delete_LineGeom(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Needed so that Geometry's own pointer also drops to 0; otherwise base methods such as
    // getBounds would keep using the freed address.
    super.delete();
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  public LineGeom(LngLatVector poses) {
    // The native constructor receives the vector's pointer, and the new object is owned by this
    // wrapper.
    this(LineGeomModuleJNI.new_LineGeom(LngLatVector.getCPtr(poses), poses), true);
  }
  
  @Override
  public LngLat getCenterPos() {
    return new LngLat(LineGeomModuleJNI.LineGeom_getCenterPos(swigCPtr, this), true);
  }
  
  @Override
  public String getClassName() {
    return LineGeomModuleJNI.LineGeom_getClassName(swigCPtr, this);
  }
  
  @Override
  public Object getManagerObject() {
    return LineGeomModuleJNI.LineGeom_getManagerObject(swigCPtr, this);
  }
  
  public LngLatVector getPoses() {
    // Returns a new LngLatVector wrapper that owns the pointer it is given.
    return new LngLatVector(LineGeomModuleJNI.LineGeom_getPoses(swigCPtr, this), true);
  }
  
  public static LineGeom newInstanceWithPolymorphic(final long cPtr, final boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // Manager lookup first, as in Geometry: an existing object for this pointer is returned
    // instead of a fresh wrapper.
    Object managerObj = LineGeomModuleJNI.LineGeom_getManagerObject(cPtr, null);
    if (null != managerObj) {
      return (LineGeom) managerObj;
    }
    final String className = LineGeomModuleJNI.LineGeom_getClassName(cPtr, null);
    LineGeom result = null;
    try {
      final Class<?> classObj = Class.forName("org.belrotro.geometry." + className);
      final Constructor<?> polymorphicCtor = classObj.getDeclaredConstructor(new Class[] { long.class, boolean.class });
      // The class the native side names must extend LineGeom; if it does not, the cast fails, the
      // error is logged and null is returned.
      result = (LineGeom) polymorphicCtor.newInstance(new Object[] { cPtr, cMemoryOwn });
    }
    catch (final Exception ex) {
      android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + className + " error: " + ex.toString());
    }
    return result;
  }
  
  @Override
  public long swigGetRawPtr() {
    return LineGeomModuleJNI.LineGeom_swigGetRawPtr(swigCPtr, this);
  }
  
}
