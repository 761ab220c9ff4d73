/*
 * Point geometry built from a single LngLat, with position, centre, class name and manager object
 * forwarded through PointGeomModuleJNI. It stores the native pointer both here and in Geometry.
 * PointGeom-specific calls use this copy, and inherited base calls use the other. delete frees
 * through the PointGeom entry point first and then chains to Geometry, so the base copy is zeroed
 * without a second free. newInstanceWithPolymorphic maps a raw pointer to an existing manager
 * object or to a new PointGeom-typed wrapper.
 */
package org.belrotro.geometry;

import java.lang.reflect.Constructor;

import org.belrotro.core.LngLat;

public class PointGeom extends Geometry {
  /**
   * Same address as Geometry's private pointer; delete zeroes both copies.
   */
  private transient long swigCPtr;
  
  public PointGeom(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(PointGeom obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Ownership is cleared before the free, so the base delete that follows will not free the
        // object a second time.
        PointGeomModuleJNI.delete_PointGeom(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Zeroes the base copy so that inherited calls cannot reach the freed object.
    super.delete();
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  public PointGeom(LngLat pos) {
    // The LngLat is handed to native code by its pointer, and the new native point is owned by
    // this wrapper.
    this(PointGeomModuleJNI.new_PointGeom(LngLat.getCPtr(pos), pos), true);
  }
  
  @Override
  public LngLat getCenterPos() {
    return new LngLat(PointGeomModuleJNI.PointGeom_getCenterPos(swigCPtr, this), true);
  }
  
  @Override
  public String getClassName() {
    return PointGeomModuleJNI.PointGeom_getClassName(swigCPtr, this);
  }
  
  @Override
  public Object getManagerObject() {
    return PointGeomModuleJNI.PointGeom_getManagerObject(swigCPtr, this);
  }
  
  public LngLat getPos() {
    // Each call returns a new LngLat wrapper that owns the pointer it receives.
    return new LngLat(PointGeomModuleJNI.PointGeom_getPos(swigCPtr, this), true);
  }
  
  public static PointGeom newInstanceWithPolymorphic(final long cPtr, final boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // An existing manager object for the pointer wins, and cMemoryOwn is then ignored.
    Object managerObj = PointGeomModuleJNI.PointGeom_getManagerObject(cPtr, null);
    if (null != managerObj) {
      return (PointGeom) managerObj;
    }
    final String className = PointGeomModuleJNI.PointGeom_getClassName(cPtr, null);
    PointGeom result = null;
    try {
      final Class<?> classObj = Class.forName("org.belrotro.geometry." + className);
      final Constructor<?> polymorphicCtor = classObj.getDeclaredConstructor(new Class[] { long.class, boolean.class });
      // A class that is not a PointGeom makes the cast fail; the failure is logged and null is
      // returned.
      result = (PointGeom) polymorphicCtor.newInstance(new Object[] { cPtr, cMemoryOwn });
    }
    catch (final Exception ex) {
      android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + className + " error: " + ex.toString());
    }
    return result;
  }
  
  @Override
  public long swigGetRawPtr() {
    return PointGeomModuleJNI.PointGeom_swigGetRawPtr(swigCPtr, this);
  }
  
}
