/*
 * Base wrapper for native geometry objects: it holds an owned or borrowed pointer and forwards
 * bounds, centre, class name and manager lookups through GeometryModuleJNI. Two wrappers count as
 * equal when the native side reports the same raw pointer for both, and hashCode is taken from
 * that pointer too. newInstanceWithPolymorphic turns a bare pointer into the right Java subclass.
 * It first looks for a manager object already tied to that pointer; failing that, it builds the
 * subclass by reflection. Subclasses keep their own pointer copy and chain their delete to this
 * one.
 */
package org.belrotro.geometry;

import java.lang.reflect.Constructor;

import org.belrotro.core.Bounds;
import org.belrotro.core.LngLat;

public class Geometry {
  /**
   * Private to this class; each subclass stores the same address in its own field for its own JNI
   * calls.
   */
  private transient long swigCPtr;
  /**
   * Protected so a subclass's delete can clear it first, which stops this delete from freeing the
   * native object a second time.
   */
  protected transient boolean swigCMemOwn;
  
  public Geometry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Geometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometryModuleJNI.delete_Geometry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Geometry))
      return false;
    Geometry other = (Geometry) o;
    if (other == null)
      return false;
    // Identity rather than value: two wrappers are equal only if they point at the same native
    // object.
    return this.swigGetRawPtr() == other.swigGetRawPtr();
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  public Bounds getBounds() {
    return new Bounds(GeometryModuleJNI.Geometry_getBounds(swigCPtr, this), true);
  }
  
  public LngLat getCenterPos() {
    return new LngLat(GeometryModuleJNI.Geometry_getCenterPos(swigCPtr, this), true);
  }
  
  public String getClassName() {
    return GeometryModuleJNI.Geometry_getClassName(swigCPtr, this);
  }
  
  public Object getManagerObject() {
    return GeometryModuleJNI.Geometry_getManagerObject(swigCPtr, this);
  }
  
  @Override
  public int hashCode() {
    // Narrows the raw pointer to its low 32 bits; pointers that are equal still hash alike, which
    // keeps this in step with equals.
    return (int) swigGetRawPtr();
  }
  
  /**
   * Returns null for a 0 pointer, and returns an existing manager object as is. Otherwise it
   * builds the class named by the native side in org.belrotro.geometry through its (long, boolean)
   * constructor, and on any failure logs and returns null.
   */
  public static Geometry newInstanceWithPolymorphic(final long cPtr, final boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // Called with a null wrapper because only the pointer is at hand here; a non-null result is
    // handed back as is, with no new wrapper.
    Object managerObj = GeometryModuleJNI.Geometry_getManagerObject(cPtr, null);
    if (null != managerObj) {
      return (Geometry) managerObj;
    }
    final String className = GeometryModuleJNI.Geometry_getClassName(cPtr, null);
    Geometry result = null;
    try {
      // For example, if the native side reports "PolygonGeom", the class loaded is
      // org.belrotro.geometry.PolygonGeom.
      final Class<?> classObj = Class.forName("org.belrotro.geometry." + className);
      final Constructor<?> polymorphicCtor = classObj.getDeclaredConstructor(new Class[] { long.class, boolean.class });
      result = (Geometry) polymorphicCtor.newInstance(new Object[] { cPtr, cMemoryOwn });
    }
    catch (final Exception ex) {
      android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + className + " error: " + ex.toString());
    }
    return result;
  }
  
  public long swigGetRawPtr() {
    return GeometryModuleJNI.Geometry_swigGetRawPtr(swigCPtr, this);
  }
  
}
