// Stand-in for the native module LineStyleModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.styles;

public class LineStyleModuleJNI {
  public static long LineStyle_getBitmap(long jarg1, org.belrotro.styles.LineStyle jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "bitmap");
  }
  public static String LineStyle_getClassName(long jarg1, org.belrotro.styles.LineStyle jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static float LineStyle_getClickWidth(long jarg1, org.belrotro.styles.LineStyle jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "clickWidth");
  }
  public static Object LineStyle_getManagerObject(long jarg1, org.belrotro.styles.LineStyle jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static float LineStyle_getStretchFactor(long jarg1, org.belrotro.styles.LineStyle jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "stretchFactor");
  }
  public static float LineStyle_getWidth(long jarg1, org.belrotro.styles.LineStyle jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "width");
  }
  public static long LineStyle_swigGetRawPtr(long jarg1, org.belrotro.styles.LineStyle jarg2) {
    return jarg1;
  }
  public static void delete_LineStyle(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
}
