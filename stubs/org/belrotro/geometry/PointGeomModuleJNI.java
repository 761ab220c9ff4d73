// Stand-in for the native module PointGeomModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.geometry;

public class PointGeomModuleJNI {
  public static void PointGeomVector_add(long jarg1, org.belrotro.geometry.PointGeomVector jarg2, long jarg3, org.belrotro.geometry.PointGeom jarg4) {
    org.belrotro.core.NativeHeap.items(jarg1).add(jarg3);
  }
  /**
   * Returns the element count, so this capacity always equals size, even after reserve, which
   * ignores its argument here; a std::vector wrapped by SWIG reports its allocated capacity
   * instead, which can be larger than its size.
   */
  public static long PointGeomVector_capacity(long jarg1, org.belrotro.geometry.PointGeomVector jarg2) {
    return (long) org.belrotro.core.NativeHeap.items(jarg1).size();
  }
  public static void PointGeomVector_clear(long jarg1, org.belrotro.geometry.PointGeomVector jarg2) {
    org.belrotro.core.NativeHeap.items(jarg1).clear();
  }
  public static long PointGeomVector_get(long jarg1, org.belrotro.geometry.PointGeomVector jarg2, int jarg3) {
    return (Long) org.belrotro.core.NativeHeap.items(jarg1).get((int) jarg3);
  }
  public static boolean PointGeomVector_isEmpty(long jarg1, org.belrotro.geometry.PointGeomVector jarg2) {
    return org.belrotro.core.NativeHeap.items(jarg1).isEmpty();
  }
  public static void PointGeomVector_reserve(long jarg1, org.belrotro.geometry.PointGeomVector jarg2, long jarg3) {
    // list storage grows by itself
  }
  public static void PointGeomVector_set(long jarg1, org.belrotro.geometry.PointGeomVector jarg2, int jarg3, long jarg4, org.belrotro.geometry.PointGeom jarg5) {
    org.belrotro.core.NativeHeap.items(jarg1).set((int) jarg3, jarg4);
  }
  public static long PointGeomVector_size(long jarg1, org.belrotro.geometry.PointGeomVector jarg2) {
    return (long) org.belrotro.core.NativeHeap.items(jarg1).size();
  }
  public static long PointGeomVector_swigGetRawPtr(long jarg1, org.belrotro.geometry.PointGeomVector jarg2) {
    return jarg1;
  }
  public static long PointGeom_getCenterPos(long jarg1, org.belrotro.geometry.PointGeom jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "centerPos");
  }
  public static String PointGeom_getClassName(long jarg1, org.belrotro.geometry.PointGeom jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static Object PointGeom_getManagerObject(long jarg1, org.belrotro.geometry.PointGeom jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static long PointGeom_getPos(long jarg1, org.belrotro.geometry.PointGeom jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "pos");
  }
  public static long PointGeom_swigGetRawPtr(long jarg1, org.belrotro.geometry.PointGeom jarg2) {
    return jarg1;
  }
  public static void delete_PointGeom(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static void delete_PointGeomVector(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static long new_PointGeom(long jarg1, org.belrotro.core.LngLat jarg2) {
    return org.belrotro.core.NativeHeap.alloc("PointGeom", new String[]{"pos"}, new Object[]{jarg1});
  }
  public static long new_PointGeomVector__SWIG_0() {
    return org.belrotro.core.NativeHeap.alloc("PointGeomVector", new String[]{}, new Object[]{});
  }
  public static long new_PointGeomVector__SWIG_1(long jarg1) {
    return org.belrotro.core.NativeHeap.alloc("PointGeomVector", new String[]{"capacity"}, new Object[]{jarg1});
  }
}
