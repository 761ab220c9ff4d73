// Stand-in for the native module ViewportPositionModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.core;

public class ViewportPositionModuleJNI {
  public static void ViewportPositionVector_add(long jarg1, org.belrotro.core.ViewportPositionVector jarg2, long jarg3, org.belrotro.core.ViewportPosition jarg4) {
    org.belrotro.core.NativeHeap.items(jarg1).add(jarg3);
  }
  /**
   * Returns the element count, so this capacity always equals size, even after reserve, which
   * ignores its argument here; a std::vector wrapped by SWIG reports its allocated capacity
   * instead, which can be larger than its size.
   */
  public static long ViewportPositionVector_capacity(long jarg1, org.belrotro.core.ViewportPositionVector jarg2) {
    return (long) org.belrotro.core.NativeHeap.items(jarg1).size();
  }
  public static void ViewportPositionVector_clear(long jarg1, org.belrotro.core.ViewportPositionVector jarg2) {
    org.belrotro.core.NativeHeap.items(jarg1).clear();
  }
  public static long ViewportPositionVector_get(long jarg1, org.belrotro.core.ViewportPositionVector jarg2, int jarg3) {
    return (Long) org.belrotro.core.NativeHeap.items(jarg1).get((int) jarg3);
  }
  public static boolean ViewportPositionVector_isEmpty(long jarg1, org.belrotro.core.ViewportPositionVector jarg2) {
    return org.belrotro.core.NativeHeap.items(jarg1).isEmpty();
  }
  public static void ViewportPositionVector_reserve(long jarg1, org.belrotro.core.ViewportPositionVector jarg2, long jarg3) {
    // list storage grows by itself
  }
  public static void ViewportPositionVector_set(long jarg1, org.belrotro.core.ViewportPositionVector jarg2, int jarg3, long jarg4, org.belrotro.core.ViewportPosition jarg5) {
    org.belrotro.core.NativeHeap.items(jarg1).set((int) jarg3, jarg4);
  }
  public static long ViewportPositionVector_size(long jarg1, org.belrotro.core.ViewportPositionVector jarg2) {
    return (long) org.belrotro.core.NativeHeap.items(jarg1).size();
  }
  public static long ViewportPositionVector_swigGetRawPtr(long jarg1, org.belrotro.core.ViewportPositionVector jarg2) {
    return jarg1;
  }
  public static boolean ViewportPosition_equalsInternal(long jarg1, org.belrotro.core.ViewportPosition jarg2, long jarg3, org.belrotro.core.ViewportPosition jarg4) {
    return org.belrotro.core.NativeHeap.equalsInternal(jarg1, jarg3);
  }
  public static float ViewportPosition_getX(long jarg1, org.belrotro.core.ViewportPosition jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "x");
  }
  public static float ViewportPosition_getY(long jarg1, org.belrotro.core.ViewportPosition jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "y");
  }
  public static int ViewportPosition_hashCodeInternal(long jarg1, org.belrotro.core.ViewportPosition jarg2) {
    return org.belrotro.core.NativeHeap.hashCodeInternal(jarg1);
  }
  public static long ViewportPosition_swigGetRawPtr(long jarg1, org.belrotro.core.ViewportPosition jarg2) {
    return jarg1;
  }
  public static String ViewportPosition_toString(long jarg1, org.belrotro.core.ViewportPosition jarg2) {
    return org.belrotro.core.NativeHeap.describe(jarg1);
  }
  public static void delete_ViewportPosition(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static void delete_ViewportPositionVector(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static long new_ViewportPositionVector__SWIG_0() {
    return org.belrotro.core.NativeHeap.alloc("ViewportPositionVector", new String[]{}, new Object[]{});
  }
  public static long new_ViewportPositionVector__SWIG_1(long jarg1) {
    return org.belrotro.core.NativeHeap.alloc("ViewportPositionVector", new String[]{"capacity"}, new Object[]{jarg1});
  }
  public static long new_ViewportPosition__SWIG_0() {
    return org.belrotro.core.NativeHeap.alloc("ViewportPosition", new String[]{}, new Object[]{});
  }
  public static long new_ViewportPosition__SWIG_1(float jarg1, float jarg2) {
    return org.belrotro.core.NativeHeap.alloc("ViewportPosition", new String[]{"x", "y"}, new Object[]{jarg1, jarg2});
  }
}
