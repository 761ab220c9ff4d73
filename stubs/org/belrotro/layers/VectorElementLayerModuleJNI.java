// Stand-in for the native module VectorElementLayerModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.layers;

public class VectorElementLayerModuleJNI {
  public static void VectorElementLayer_add(long jarg1, org.belrotro.layers.VectorElementLayer jarg2, long jarg3, org.belrotro.vectorelements.Element jarg4) {
    org.belrotro.core.NativeHeap.items(jarg1).add(jarg3);
  }
  public static void VectorElementLayer_addAll(long jarg1, org.belrotro.layers.VectorElementLayer jarg2, long jarg3, org.belrotro.vectorelements.ElementVector jarg4) {
    org.belrotro.core.NativeHeap.items(jarg1).addAll(org.belrotro.core.NativeHeap.items(jarg3));
  }
  public static void VectorElementLayer_clear(long jarg1, org.belrotro.layers.VectorElementLayer jarg2) {
    org.belrotro.core.NativeHeap.items(jarg1).clear();
  }
  public static long VectorElementLayer_getAll(long jarg1, org.belrotro.layers.VectorElementLayer jarg2) {
    long all = org.belrotro.core.NativeHeap.alloc("ElementVector");
    org.belrotro.core.NativeHeap.items(all).addAll(org.belrotro.core.NativeHeap.items(jarg1));
    return all;
  }
  public static String VectorElementLayer_getClassName(long jarg1, org.belrotro.layers.VectorElementLayer jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static Object VectorElementLayer_getManagerObject(long jarg1, org.belrotro.layers.VectorElementLayer jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static boolean VectorElementLayer_remove(long jarg1, org.belrotro.layers.VectorElementLayer jarg2, long jarg3, org.belrotro.vectorelements.Element jarg4) {
    return org.belrotro.core.NativeHeap.items(jarg1).remove(Long.valueOf(jarg3));
  }
  public static boolean VectorElementLayer_removeAll(long jarg1, org.belrotro.layers.VectorElementLayer jarg2, long jarg3, org.belrotro.vectorelements.ElementVector jarg4) {
    return org.belrotro.core.NativeHeap.items(jarg1).removeAll(org.belrotro.core.NativeHeap.items(jarg3));
  }
  public static void VectorElementLayer_setAll(long jarg1, org.belrotro.layers.VectorElementLayer jarg2, long jarg3, org.belrotro.vectorelements.ElementVector jarg4) {
    org.belrotro.core.NativeHeap.items(jarg1).clear();
    org.belrotro.core.NativeHeap.items(jarg1).addAll(org.belrotro.core.NativeHeap.items(jarg3));
  }
  public static long VectorElementLayer_swigGetRawPtr(long jarg1, org.belrotro.layers.VectorElementLayer jarg2) {
    return jarg1;
  }
  public static void delete_VectorElementLayer(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
}
