// Stand-in for the native module PolygonStyleModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.styles;

public class PolygonStyleModuleJNI {
  public static String PolygonStyle_getClassName(long jarg1, org.belrotro.styles.PolygonStyle jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static long PolygonStyle_getLineStyle(long jarg1, org.belrotro.styles.PolygonStyle jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "lineStyle");
  }
  public static Object PolygonStyle_getManagerObject(long jarg1, org.belrotro.styles.PolygonStyle jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static long PolygonStyle_swigGetRawPtr(long jarg1, org.belrotro.styles.PolygonStyle jarg2) {
    return jarg1;
  }
  public static void delete_PolygonStyle(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
}
