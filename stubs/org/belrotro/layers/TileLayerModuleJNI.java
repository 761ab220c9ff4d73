// Stand-in for the native module TileLayerModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.layers;

public class TileLayerModuleJNI {
  public static String TileLayer_getClassName(long jarg1, org.belrotro.layers.TileLayer jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static Object TileLayer_getManagerObject(long jarg1, org.belrotro.layers.TileLayer jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static long TileLayer_swigGetRawPtr(long jarg1, org.belrotro.layers.TileLayer jarg2) {
    return jarg1;
  }
  public static void delete_TileLayer(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
}
