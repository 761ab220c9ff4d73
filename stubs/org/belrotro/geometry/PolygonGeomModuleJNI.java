// Stand-in for the native module PolygonGeomModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.geometry;

public class PolygonGeomModuleJNI {
  public static void PolygonGeomVector_add(long jarg1, org.belrotro.geometry.PolygonGeomVector jarg2, long jarg3, org.belrotro.geometry.PolygonGeom jarg4) {
    org.belrotro.core.NativeHeap.items(jarg1).add(jarg3);
  }
  /**
   * Returns the element count, so this capacity always equals size, even after reserve, which
   * ignores its argument here; a std::vector wrapped by SWIG reports its allocated capacity
   * instead, which can be larger than its size.
   */
  public static long PolygonGeomVector_capacity(long jarg1, org.belrotro.geometry.PolygonGeomVector jarg2) {
    return (long) org.belrotro.core.NativeHeap.items(jarg1).size();
  }
  public static void PolygonGeomVector_clear(long jarg1, org.belrotro.geometry.PolygonGeomVector jarg2) {
    org.belrotro.core.NativeHeap.items(jarg1).clear();
  }
  public static long PolygonGeomVector_get(long jarg1, org.belrotro.geometry.PolygonGeomVector jarg2, int jarg3) {
    return (Long) org.belrotro.core.NativeHeap.items(jarg1).get((int) jarg3);
  }
  public static boolean PolygonGeomVector_isEmpty(long jarg1, org.belrotro.geometry.PolygonGeomVector jarg2) {
    return org.belrotro.core.NativeHeap.items(jarg1).isEmpty();
  }
  public static void PolygonGeomVector_reserve(long jarg1, org.belrotro.geometry.PolygonGeomVector jarg2, long jarg3) {
    // list storage grows by itself
  }
  public static void PolygonGeomVector_set(long jarg1, org.belrotro.geometry.PolygonGeomVector jarg2, int jarg3, long jarg4, org.belrotro.geometry.PolygonGeom jarg5) {
    org.belrotro.core.NativeHeap.items(jarg1).set((int) jarg3, jarg4);
  }
  public static long PolygonGeomVector_size(long jarg1, org.belrotro.geometry.PolygonGeomVector jarg2) {
    return (long) org.belrotro.core.NativeHeap.items(jarg1).size();
  }
  public static long PolygonGeomVector_swigGetRawPtr(long jarg1, org.belrotro.geometry.PolygonGeomVector jarg2) {
    return jarg1;
  }
  public static long PolygonGeom_getCenterPos(long jarg1, org.belrotro.geometry.PolygonGeom jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "centerPos");
  }
  public static String PolygonGeom_getClassName(long jarg1, org.belrotro.geometry.PolygonGeom jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static long PolygonGeom_getHoles(long jarg1, org.belrotro.geometry.PolygonGeom jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "holes");
  }
  public static Object PolygonGeom_getManagerObject(long jarg1, org.belrotro.geometry.PolygonGeom jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static long PolygonGeom_getPoses(long jarg1, org.belrotro.geometry.PolygonGeom jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "poses");
  }
  public static long PolygonGeom_getRings(long jarg1, org.belrotro.geometry.PolygonGeom jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "rings");
  }
  public static long PolygonGeom_swigGetRawPtr(long jarg1, org.belrotro.geometry.PolygonGeom jarg2) {
    return jarg1;
  }
  public static void delete_PolygonGeom(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static void delete_PolygonGeomVector(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static long new_PolygonGeomVector__SWIG_0() {
    return org.belrotro.core.NativeHeap.alloc("PolygonGeomVector", new String[]{}, new Object[]{});
  }
  public static long new_PolygonGeomVector__SWIG_1(long jarg1) {
    return org.belrotro.core.NativeHeap.alloc("PolygonGeomVector", new String[]{"capacity"}, new Object[]{jarg1});
  }
  public static long new_PolygonGeom__SWIG_0(long jarg1, org.belrotro.core.LngLatVector jarg2) {
    return org.belrotro.core.NativeHeap.alloc("PolygonGeom", new String[]{"ring"}, new Object[]{jarg1});
  }
  public static long new_PolygonGeom__SWIG_1(long jarg1, org.belrotro.core.LngLatVector jarg2, long jarg3, org.belrotro.core.LngLatVectorVector jarg4) {
    return org.belrotro.core.NativeHeap.alloc("PolygonGeom", new String[]{"poses", "holes"}, new Object[]{jarg1, jarg3});
  }
  public static long new_PolygonGeom__SWIG_2(long jarg1, org.belrotro.core.LngLatVectorVector jarg2) {
    return org.belrotro.core.NativeHeap.alloc("PolygonGeom", new String[]{"rings"}, new Object[]{jarg1});
  }
}
