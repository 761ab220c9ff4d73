// Stand-in for the native module VectorTileLayerModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.layers;

public class VectorTileLayerModuleJNI {
  public static String VectorTileLayer_getClassName(long jarg1, org.belrotro.layers.VectorTileLayer jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static Object VectorTileLayer_getManagerObject(long jarg1, org.belrotro.layers.VectorTileLayer jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static long VectorTileLayer_getTileCacheCapacity(long jarg1, org.belrotro.layers.VectorTileLayer jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "tileCacheCapacity");
  }
  public static void VectorTileLayer_setTileCacheCapacity(long jarg1, org.belrotro.layers.VectorTileLayer jarg2, long jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "tileCacheCapacity", jarg3);
  }
  public static long VectorTileLayer_swigGetRawPtr(long jarg1, org.belrotro.layers.VectorTileLayer jarg2) {
    return jarg1;
  }
  public static void delete_VectorTileLayer(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
}
