// Stand-in for the native side of BelrotroServicesModuleJNI (belrotro map SDK, a native vector-map
// renderer that is not to be had): makes the layers the services hand out, as NativeHeap objects of
// the Java layer class they stand for. The in-tree BelrotroServicesModuleJNI declares these as native
// methods; under Robolectric its shadow (src/test/java, registered in robolectric.properties) calls here.
package org.belrotro.services;

import org.belrotro.core.NativeHeap;

public final class BelrotroServicesNative {
  private BelrotroServicesNative() {}

  private static long layer(String className, String style) {
    return NativeHeap.alloc(className, new String[]{"visible", "opacity", "style"}, new Object[]{true, 1f, style});
  }

  /** style is BelrotroMapStyle.swigValue(). */
  public static long createBaseMap(int style, String cacheKey, int cacheSize) {
    BelrotroMapStyle mapStyle = BelrotroMapStyle.swigToEnum(style);
    return layer("BelrotroOnlineLayer", mapStyle == null ? String.valueOf(style) : mapStyle.name());
  }

  public static long createPOILayer(boolean interactive, String cacheKey, int cacheSize) {
    long ptr = layer("BelrotroOnlineLayer", "POI");
    NativeHeap.set(ptr, "interactive", interactive);
    return ptr;
  }

  public static long createTrafficLayer() { return layer("BelrotroOnlineLayer", "TRAFFIC"); }

  public static long createParcelLayer() { return layer("BelrotroOnlineLayer", "PARCEL"); }

  public static long createVectorElementLayer() { return layer("VectorElementLayer", null); }
}
