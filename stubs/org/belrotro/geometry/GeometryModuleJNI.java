// Stand-in for the native module GeometryModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.geometry;

public class GeometryModuleJNI {
  public static void GeometryVector_add(long jarg1, org.belrotro.geometry.GeometryVector jarg2, long jarg3, org.belrotro.geometry.Geometry jarg4) {
    org.belrotro.core.NativeHeap.items(jarg1).add(jarg3);
  }
  /**
   * Returns the element count, so this capacity always equals size, even after reserve, which
   * ignores its argument here; a std::vector wrapped by SWIG reports its allocated capacity
   * instead, which can be larger than its size.
   */
  public static long GeometryVector_capacity(long jarg1, org.belrotro.geometry.GeometryVector jarg2) {
    return (long) org.belrotro.core.NativeHeap.items(jarg1).size();
  }
  public static void GeometryVector_clear(long jarg1, org.belrotro.geometry.GeometryVector jarg2) {
    org.belrotro.core.NativeHeap.items(jarg1).clear();
  }
  public static long GeometryVector_get(long jarg1, org.belrotro.geometry.GeometryVector jarg2, int jarg3) {
    return (Long) org.belrotro.core.NativeHeap.items(jarg1).get((int) jarg3);
  }
  public static boolean GeometryVector_isEmpty(long jarg1, org.belrotro.geometry.GeometryVector jarg2) {
    return org.belrotro.core.NativeHeap.items(jarg1).isEmpty();
  }
  public static void GeometryVector_reserve(long jarg1, org.belrotro.geometry.GeometryVector jarg2, long jarg3) {
    // list storage grows by itself
  }
  public static void GeometryVector_set(long jarg1, org.belrotro.geometry.GeometryVector jarg2, int jarg3, long jarg4, org.belrotro.geometry.Geometry jarg5) {
    org.belrotro.core.NativeHeap.items(jarg1).set((int) jarg3, jarg4);
  }
  public static long GeometryVector_size(long jarg1, org.belrotro.geometry.GeometryVector jarg2) {
    return (long) org.belrotro.core.NativeHeap.items(jarg1).size();
  }
  public static long GeometryVector_swigGetRawPtr(long jarg1, org.belrotro.geometry.GeometryVector jarg2) {
    return jarg1;
  }
  public static long Geometry_getBounds(long jarg1, org.belrotro.geometry.Geometry jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "bounds");
  }
  public static long Geometry_getCenterPos(long jarg1, org.belrotro.geometry.Geometry jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "centerPos");
  }
  public static String Geometry_getClassName(long jarg1, org.belrotro.geometry.Geometry jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static Object Geometry_getManagerObject(long jarg1, org.belrotro.geometry.Geometry jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static long Geometry_swigGetRawPtr(long jarg1, org.belrotro.geometry.Geometry jarg2) {
    return jarg1;
  }
  public static void delete_Geometry(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static void delete_GeometryVector(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static long new_GeometryVector__SWIG_0() {
    return org.belrotro.core.NativeHeap.alloc("GeometryVector", new String[]{}, new Object[]{});
  }
  public static long new_GeometryVector__SWIG_1(long jarg1) {
    return org.belrotro.core.NativeHeap.alloc("GeometryVector", new String[]{"capacity"}, new Object[]{jarg1});
  }
}
