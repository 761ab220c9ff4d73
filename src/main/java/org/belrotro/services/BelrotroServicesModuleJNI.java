/*
 * Declares the native entry points behind BelrotroServices. The factory overloads take a style
 * value with an optional cache key and size, or an interactive flag with an optional cache key and
 * size.
 */
package org.belrotro.services;

/**
 *   Native bindings for BelrotroServices.
 */
public class BelrotroServicesModuleJNI {
  /**
   * jarg1 is BelrotroMapStyle.swigValue(). Returned longs are native pointers, and callers turn 0
   * into null.
   */
  public final static native long BelrotroServices_createBaseMap__SWIG_0(int jarg1);
  /**
   * Same as the first overload, with a memory cache key and a maximum cache size.
   */
  public final static native long BelrotroServices_createBaseMap__SWIG_1(int jarg1, String jarg2, int jarg3);
  /**
   * The suffixes do not match the Java order: __SWIG_0 is the cached POI overload and __SWIG_1 the
   * plain one.
   */
  public final static native long BelrotroServices_createPOILayer__SWIG_0(boolean jarg1, String jarg2, int jarg3);
  public final static native long BelrotroServices_createPOILayer__SWIG_1(boolean jarg1);
  public final static native long BelrotroServices_createTrafficLayer();
  public final static native long BelrotroServices_createParcelLayer();
  public final static native long BelrotroServices_createVectorElementLayer();
  /**
   * Called only while the wrapper still owns the pointer.
   */
  public final static native void delete_BelrotroServices(long jarg1);
  public final static native long BelrotroServices_swigGetRawPtr(long jarg1, BelrotroServices jarg1_);
}
