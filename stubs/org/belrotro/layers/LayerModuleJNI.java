// Stand-in for the native module LayerModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.layers;

public class LayerModuleJNI {
  public static void LayerVector_add(long jarg1, org.belrotro.layers.LayerVector jarg2, long jarg3, org.belrotro.layers.Layer jarg4) {
    org.belrotro.core.NativeHeap.items(jarg1).add(jarg3);
  }
  /**
   * Returns the element count, so this capacity always equals size, even after reserve, which
   * ignores its argument here; a std::vector wrapped by SWIG reports its allocated capacity
   * instead, which can be larger than its size.
   */
  public static long LayerVector_capacity(long jarg1, org.belrotro.layers.LayerVector jarg2) {
    return (long) org.belrotro.core.NativeHeap.items(jarg1).size();
  }
  public static void LayerVector_clear(long jarg1, org.belrotro.layers.LayerVector jarg2) {
    org.belrotro.core.NativeHeap.items(jarg1).clear();
  }
  public static long LayerVector_get(long jarg1, org.belrotro.layers.LayerVector jarg2, int jarg3) {
    return (Long) org.belrotro.core.NativeHeap.items(jarg1).get((int) jarg3);
  }
  public static boolean LayerVector_isEmpty(long jarg1, org.belrotro.layers.LayerVector jarg2) {
    return org.belrotro.core.NativeHeap.items(jarg1).isEmpty();
  }
  public static void LayerVector_reserve(long jarg1, org.belrotro.layers.LayerVector jarg2, long jarg3) {
    // list storage grows by itself
  }
  public static void LayerVector_set(long jarg1, org.belrotro.layers.LayerVector jarg2, int jarg3, long jarg4, org.belrotro.layers.Layer jarg5) {
    org.belrotro.core.NativeHeap.items(jarg1).set((int) jarg3, jarg4);
  }
  public static long LayerVector_size(long jarg1, org.belrotro.layers.LayerVector jarg2) {
    return (long) org.belrotro.core.NativeHeap.items(jarg1).size();
  }
  public static long LayerVector_swigGetRawPtr(long jarg1, org.belrotro.layers.LayerVector jarg2) {
    return jarg1;
  }
  public static String Layer_getClassName(long jarg1, org.belrotro.layers.Layer jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static Object Layer_getManagerObject(long jarg1, org.belrotro.layers.Layer jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static float Layer_getOpacity(long jarg1, org.belrotro.layers.Layer jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "opacity");
  }
  public static long Layer_getVisibleZoomRange(long jarg1, org.belrotro.layers.Layer jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "visibleZoomRange");
  }
  public static boolean Layer_isVisible(long jarg1, org.belrotro.layers.Layer jarg2) {
    return org.belrotro.core.NativeHeap.getBoolean(jarg1, "visible");
  }
  public static void Layer_refresh(long jarg1, org.belrotro.layers.Layer jarg2) {
    // nothing is drawn
  }
  public static void Layer_setOpacity(long jarg1, org.belrotro.layers.Layer jarg2, float jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "opacity", jarg3);
  }
  public static void Layer_setVisible(long jarg1, org.belrotro.layers.Layer jarg2, boolean jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "visible", jarg3);
  }
  public static void Layer_setVisibleZoomRange(long jarg1, org.belrotro.layers.Layer jarg2, long jarg3, org.belrotro.core.Range jarg4) {
    org.belrotro.core.NativeHeap.set(jarg1, "visibleZoomRange", jarg3);
  }
  public static long Layer_swigGetRawPtr(long jarg1, org.belrotro.layers.Layer jarg2) {
    return jarg1;
  }
  public static void delete_Layer(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static void delete_LayerVector(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static long new_LayerVector__SWIG_0() {
    return org.belrotro.core.NativeHeap.alloc("LayerVector", new String[]{}, new Object[]{});
  }
  public static long new_LayerVector__SWIG_1(long jarg1) {
    return org.belrotro.core.NativeHeap.alloc("LayerVector", new String[]{"capacity"}, new Object[]{jarg1});
  }
}
