// Stand-in for the native module LineGeomModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.geometry;

public class LineGeomModuleJNI {
  public static void LineGeomVector_add(long jarg1, org.belrotro.geometry.LineGeomVector jarg2, long jarg3, org.belrotro.geometry.LineGeom jarg4) {
    org.belrotro.core.NativeHeap.items(jarg1).add(jarg3);
  }
  /**
   * Returns the element count, so this capacity always equals size, even after reserve, which
   * ignores its argument here; a std::vector wrapped by SWIG reports its allocated capacity
   * instead, which can be larger than its size.
   */
  public static long LineGeomVector_capacity(long jarg1, org.belrotro.geometry.LineGeomVector jarg2) {
    return (long) org.belrotro.core.NativeHeap.items(jarg1).size();
  }
  public static void LineGeomVector_clear(long jarg1, org.belrotro.geometry.LineGeomVector jarg2) {
    org.belrotro.core.NativeHeap.items(jarg1).clear();
  }
  public static long LineGeomVector_get(long jarg1, org.belrotro.geometry.LineGeomVector jarg2, int jarg3) {
    return (Long) org.belrotro.core.NativeHeap.items(jarg1).get((int) jarg3);
  }
  public static boolean LineGeomVector_isEmpty(long jarg1, org.belrotro.geometry.LineGeomVector jarg2) {
    return org.belrotro.core.NativeHeap.items(jarg1).isEmpty();
  }
  public static void LineGeomVector_reserve(long jarg1, org.belrotro.geometry.LineGeomVector jarg2, long jarg3) {
    // list storage grows by itself
  }
  public static void LineGeomVector_set(long jarg1, org.belrotro.geometry.LineGeomVector jarg2, int jarg3, long jarg4, org.belrotro.geometry.LineGeom jarg5) {
    org.belrotro.core.NativeHeap.items(jarg1).set((int) jarg3, jarg4);
  }
  public static long LineGeomVector_size(long jarg1, org.belrotro.geometry.LineGeomVector jarg2) {
    return (long) org.belrotro.core.NativeHeap.items(jarg1).size();
  }
  public static long LineGeomVector_swigGetRawPtr(long jarg1, org.belrotro.geometry.LineGeomVector jarg2) {
    return jarg1;
  }
  public static long LineGeom_getCenterPos(long jarg1, org.belrotro.geometry.LineGeom jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "centerPos");
  }
  public static String LineGeom_getClassName(long jarg1, org.belrotro.geometry.LineGeom jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static Object LineGeom_getManagerObject(long jarg1, org.belrotro.geometry.LineGeom jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static long LineGeom_getPoses(long jarg1, org.belrotro.geometry.LineGeom jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "poses");
  }
  public static long LineGeom_swigGetRawPtr(long jarg1, org.belrotro.geometry.LineGeom jarg2) {
    return jarg1;
  }
  public static void delete_LineGeom(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static void delete_LineGeomVector(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static long new_LineGeom(long jarg1, org.belrotro.core.LngLatVector jarg2) {
    return org.belrotro.core.NativeHeap.alloc("LineGeom", new String[]{"poses"}, new Object[]{jarg1});
  }
  public static long new_LineGeomVector__SWIG_0() {
    return org.belrotro.core.NativeHeap.alloc("LineGeomVector", new String[]{}, new Object[]{});
  }
  public static long new_LineGeomVector__SWIG_1(long jarg1) {
    return org.belrotro.core.NativeHeap.alloc("LineGeomVector", new String[]{"capacity"}, new Object[]{jarg1});
  }
}
