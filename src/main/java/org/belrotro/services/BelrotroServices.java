package org.belrotro.services;

import org.belrotro.layers.Layer;
import org.belrotro.layers.VectorElementLayer;

/**
 * Factory class for creating belrotro services.
 */
public class BelrotroServices {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public BelrotroServices(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BelrotroServices obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Frees native memory only if owned and zeroes the pointer, so repeated calls and the finalizer
   * are harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BelrotroServicesModuleJNI.delete_BelrotroServices(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long swigGetRawPtr() {
    return BelrotroServicesModuleJNI.BelrotroServices_swigGetRawPtr(swigCPtr, this);
  }

/**
 * Creates a new base map tile layer.
 * <p>
 * Base map would be in given style.
 *
 * @param style map style.
 * @return Created base map.
 */
  public static Layer createBaseMap(BelrotroMapStyle style) {
    // A null style throws NullPointerException before any native call.
    long cPtr = BelrotroServicesModuleJNI.BelrotroServices_createBaseMap__SWIG_0(style.swigValue());
    // The returned layer owns its native object. A zero pointer becomes null, so callers must
    // check the result.
    return (cPtr == 0) ? null : Layer.newInstanceWithPolymorphic(cPtr, true);
  }

/**
 * Creates a new base map layer with memory cache.
 * <p>
 * Base map would be in given style.
 *
 * @param style map style.
 * @param cacheKey key for caching in memory.
 * @param cacheSize max size for caching in memory.
 * @return Created base map.
 */
  public static Layer createBaseMap(BelrotroMapStyle style, String cacheKey, int cacheSize) {
    // cacheKey and cacheSize reach the native side unchanged, with no checks here.
    long cPtr = BelrotroServicesModuleJNI.BelrotroServices_createBaseMap__SWIG_1(style.swigValue(), cacheKey, cacheSize);
    return (cPtr == 0) ? null : Layer.newInstanceWithPolymorphic(cPtr, true);
  }

/**
 * Creates a new POI tile layer.
 *
 * @param interactive Whether layer interacts with map.
 * @return Created POI layer.
 */
  public static Layer createPOILayer(boolean interactive) {
    // Note the pairing: the short POI overload maps to _SWIG_1 and the cached one to _SWIG_0, the
    // reverse of createBaseMap.
    long cPtr = BelrotroServicesModuleJNI.BelrotroServices_createPOILayer__SWIG_1(interactive);
    return (cPtr == 0) ? null : Layer.newInstanceWithPolymorphic(cPtr, true);
  }

/**
 * Creates a new POI tile layer.
 *
 * @param interactive Whether layer interacts with map.
 * @param cacheKey key for caching in memory.
 * @param cacheSize max size for caching in memory.
 * @return Created POI layer.
 */
  public static Layer createPOILayer(boolean interactive, String cacheKey, int cacheSize) {
    long cPtr = BelrotroServicesModuleJNI.BelrotroServices_createPOILayer__SWIG_0(interactive, cacheKey, cacheSize);
    return (cPtr == 0) ? null : Layer.newInstanceWithPolymorphic(cPtr, true);
  }

/**
 * Creates a new live traffic tile layer.
 *
 * @return Created live traffic layer.
 */
  public static Layer createTrafficLayer() {
    long cPtr = BelrotroServicesModuleJNI.BelrotroServices_createTrafficLayer();
    // Zero pointer becomes null; otherwise the new wrapper owns the native layer.
    return (cPtr == 0) ? null : Layer.newInstanceWithPolymorphic(cPtr, true);
  }

/**
 * Creates a new parcel tile layer.
 *
 * @return Created parcel layer.
 */
  public static Layer createParcelLayer() {
    long cPtr = BelrotroServicesModuleJNI.BelrotroServices_createParcelLayer();
    return (cPtr == 0) ? null : Layer.newInstanceWithPolymorphic(cPtr, true);
  }

/**
 * Creates a new vector element layer.
 *
 * @return Created vector element layer.
 */
  public static VectorElementLayer createVectorElementLayer() {
    long cPtr = BelrotroServicesModuleJNI.BelrotroServices_createVectorElementLayer();
    // Uses the VectorElementLayer factory so the result keeps its specific type.
    return (cPtr == 0) ? null : VectorElementLayer.newInstanceWithPolymorphic(cPtr, true);
  }

}
