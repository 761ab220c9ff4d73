// Stand-in for the native module VectorLayerModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.layers;

public class VectorLayerModuleJNI {
  public static String VectorLayer_getClassName(long jarg1, org.belrotro.layers.VectorLayer jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static Object VectorLayer_getManagerObject(long jarg1, org.belrotro.layers.VectorLayer jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static long VectorLayer_getVectorElementEventListener(long jarg1, org.belrotro.layers.VectorLayer jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "vectorElementEventListener");
  }
  public static void VectorLayer_setVectorElementEventListener(long jarg1, org.belrotro.layers.VectorLayer jarg2, long jarg3, org.belrotro.layers.VectorElementEventListener jarg4) {
    org.belrotro.core.NativeHeap.set(jarg1, "vectorElementEventListener", jarg3);
  }
  public static long VectorLayer_swigGetRawPtr(long jarg1, org.belrotro.layers.VectorLayer jarg2) {
    return jarg1;
  }
  public static void delete_VectorLayer(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
}
