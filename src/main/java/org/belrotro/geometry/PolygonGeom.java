/*
 * Polygon geometry built from one ring, from a list of rings, or from an outer ring plus a list of
 * holes. Its outer positions, holes, rings, centre, class name and manager object are read back
 * through PolygonGeomModuleJNI. Each getter returns a new wrapper that owns the pointer it
 * receives. The native pointer lives both here and in Geometry: delete frees through the polygon
 * entry point, clears ownership, and then chains to Geometry to zero the base copy.
 * newInstanceWithPolymorphic returns an existing manager object for a pointer, or builds the class
 * the native side names and casts it to PolygonGeom.
 */
package org.belrotro.geometry;

import java.lang.reflect.Constructor;

import org.belrotro.core.LngLat;
import org.belrotro.core.LngLatVector;
import org.belrotro.core.LngLatVectorVector;

public class PolygonGeom extends Geometry {
  /**
   * Same address as Geometry's private pointer; both are cleared by delete.
   */
  private transient long swigCPtr;
  
  public PolygonGeom(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(PolygonGeom obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Ownership has already been cleared at this point, so the base delete only zeroes its
        // pointer and does not free again.
        PolygonGeomModuleJNI.delete_PolygonGeom(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Without this call, Geometry's pointer would still hold the freed address for inherited
    // methods.
    super.delete();
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  public PolygonGeom(LngLatVector ring) {
    // One ring of positions; the resulting native polygon is owned by this wrapper.
    this(PolygonGeomModuleJNI.new_PolygonGeom__SWIG_0(LngLatVector.getCPtr(ring), ring), true);
  }
  
  public PolygonGeom(LngLatVectorVector rings) {
    // A list of rings is given all at once, with no separate holes argument.
    this(PolygonGeomModuleJNI.new_PolygonGeom__SWIG_2(LngLatVectorVector.getCPtr(rings), rings), true);
  }
  
  public PolygonGeom(LngLatVector poses, LngLatVectorVector holes) {
    // Outer positions and holes are passed as two separate native pointers.
    this(PolygonGeomModuleJNI.new_PolygonGeom__SWIG_1(LngLatVector.getCPtr(poses), poses, LngLatVectorVector.getCPtr(holes), holes), true);
  }
  
  @Override
  public LngLat getCenterPos() {
    return new LngLat(PolygonGeomModuleJNI.PolygonGeom_getCenterPos(swigCPtr, this), true);
  }
  
  @Override
  public String getClassName() {
    return PolygonGeomModuleJNI.PolygonGeom_getClassName(swigCPtr, this);
  }
  
  public LngLatVectorVector getHoles() {
    // Returns a new owning wrapper each time; repeated calls give distinct Java objects.
    return new LngLatVectorVector(PolygonGeomModuleJNI.PolygonGeom_getHoles(swigCPtr, this), true);
  }
  
  @Override
  public Object getManagerObject() {
    return PolygonGeomModuleJNI.PolygonGeom_getManagerObject(swigCPtr, this);
  }
  
  public LngLatVector getPoses() {
    // Returns a new LngLatVector wrapper that owns its pointer.
    return new LngLatVector(PolygonGeomModuleJNI.PolygonGeom_getPoses(swigCPtr, this), true);
  }
  
  public LngLatVectorVector getRings() {
    // Returns a new LngLatVectorVector wrapper that owns its pointer.
    return new LngLatVectorVector(PolygonGeomModuleJNI.PolygonGeom_getRings(swigCPtr, this), true);
  }
  
  public static PolygonGeom newInstanceWithPolymorphic(final long cPtr, final boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // Manager lookup comes first, as in Geometry, so an existing object is reused and cMemoryOwn
    // is ignored.
    Object managerObj = PolygonGeomModuleJNI.PolygonGeom_getManagerObject(cPtr, null);
    if (null != managerObj) {
      return (PolygonGeom) managerObj;
    }
    final String className = PolygonGeomModuleJNI.PolygonGeom_getClassName(cPtr, null);
    PolygonGeom result = null;
    try {
      final Class<?> classObj = Class.forName("org.belrotro.geometry." + className);
      final Constructor<?> polymorphicCtor = classObj.getDeclaredConstructor(new Class[] { long.class, boolean.class });
      // For example, a native class name of "PointGeom" loads PointGeom; the cast to PolygonGeom
      // then fails, the error is logged and null is returned.
      result = (PolygonGeom) polymorphicCtor.newInstance(new Object[] { cPtr, cMemoryOwn });
    }
    catch (final Exception ex) {
      android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + className + " error: " + ex.toString());
    }
    return result;
  }
  
  @Override
  public long swigGetRawPtr() {
    return PolygonGeomModuleJNI.PolygonGeom_swigGetRawPtr(swigCPtr, this);
  }
  
}
