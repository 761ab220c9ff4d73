// Stand-in for the native module PolygonStyleCreatorModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.styles;

public class PolygonStyleCreatorModuleJNI {
  public static long PolygonStyleCreator_buildStyle(long jarg1, org.belrotro.styles.PolygonStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.derive(jarg1, "PolygonStyle");
  }
  public static String PolygonStyleCreator_getClassName(long jarg1, org.belrotro.styles.PolygonStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static long PolygonStyleCreator_getLineStyle(long jarg1, org.belrotro.styles.PolygonStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "lineStyle");
  }
  public static Object PolygonStyleCreator_getManagerObject(long jarg1, org.belrotro.styles.PolygonStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static void PolygonStyleCreator_setLineStyle(long jarg1, org.belrotro.styles.PolygonStyleCreator jarg2, long jarg3, org.belrotro.styles.LineStyle jarg4) {
    org.belrotro.core.NativeHeap.set(jarg1, "lineStyle", jarg3);
  }
  public static long PolygonStyleCreator_swigGetRawPtr(long jarg1, org.belrotro.styles.PolygonStyleCreator jarg2) {
    return jarg1;
  }
  public static void delete_PolygonStyleCreator(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static long new_PolygonStyleCreator() {
    return org.belrotro.core.NativeHeap.alloc("PolygonStyleCreator", new String[]{}, new Object[]{});
  }
}
