/*
 * Robolectric shadow bodies for the native entry points of BelrotroServicesModuleJNI. Each create
 * method forwards to BelrotroServicesNative and returns the long it gives as the object's handle.
 * The overloads without cache arguments pass null and 0, so each overload pair reaches one
 * BelrotroServicesNative method. Delete does nothing and swigGetRawPtr returns the handle it is
 * given, so a handle keeps one value for the object's whole life.
 */
package org.belrotro.services;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow that gives the native methods of the in-tree BelrotroServicesModuleJNI (belrotro
 * map SDK, whose native library is not to be had) their stand-in bodies in stubs/
 * (BelrotroServicesNative). Registered for every run in src/test/resources/robolectric.properties.
 */
@Implements(BelrotroServicesModuleJNI.class)
public class ShadowBelrotroServicesModuleJNI {
  /**
   * No cache arguments here, so the call passes null and 0 to the same method as the cached
   * overload.
   */
  @Implementation
  protected static long BelrotroServices_createBaseMap__SWIG_0(int style) {
    return BelrotroServicesNative.createBaseMap(style, null, 0);
  }

  @Implementation
  protected static long BelrotroServices_createBaseMap__SWIG_1(int style, String cacheKey, int cacheSize) {
    return BelrotroServicesNative.createBaseMap(style, cacheKey, cacheSize);
  }

  @Implementation
  protected static long BelrotroServices_createPOILayer__SWIG_0(boolean interactive, String cacheKey, int cacheSize) {
    return BelrotroServicesNative.createPOILayer(interactive, cacheKey, cacheSize);
  }

  @Implementation
  protected static long BelrotroServices_createPOILayer__SWIG_1(boolean interactive) {
    return BelrotroServicesNative.createPOILayer(interactive, null, 0);
  }

  @Implementation
  protected static long BelrotroServices_createTrafficLayer() {
    return BelrotroServicesNative.createTrafficLayer();
  }

  @Implementation
  protected static long BelrotroServices_createParcelLayer() {
    return BelrotroServicesNative.createParcelLayer();
  }

  @Implementation
  protected static long BelrotroServices_createVectorElementLayer() {
    return BelrotroServicesNative.createVectorElementLayer();
  }

  /**
   * Releasing does nothing, so a handle from BelrotroServicesNative is never freed by this shadow.
   */
  @Implementation
  protected static void delete_BelrotroServices(long ptr) {}

  /**
   * Returns ptr unchanged, so the raw pointer equals the handle the create method returned.
   */
  @Implementation
  protected static long BelrotroServices_swigGetRawPtr(long ptr, BelrotroServices self) {
    return ptr;
  }
}
