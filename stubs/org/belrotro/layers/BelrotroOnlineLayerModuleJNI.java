// Stand-in for the native module BelrotroOnlineLayerModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.layers;

public class BelrotroOnlineLayerModuleJNI {
  public static String BelrotroOnlineLayer_getClassName(long jarg1, org.belrotro.layers.BelrotroOnlineLayer jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static Object BelrotroOnlineLayer_getManagerObject(long jarg1, org.belrotro.layers.BelrotroOnlineLayer jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static long BelrotroOnlineLayer_swigGetRawPtr(long jarg1, org.belrotro.layers.BelrotroOnlineLayer jarg2) {
    return jarg1;
  }
  public static void delete_BelrotroOnlineLayer(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
}
