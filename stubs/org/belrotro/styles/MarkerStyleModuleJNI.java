// Stand-in for the native module MarkerStyleModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.styles;

public class MarkerStyleModuleJNI {
  public static float MarkerStyle_getAnchorPointX(long jarg1, org.belrotro.styles.MarkerStyle jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "anchorPointX");
  }
  public static float MarkerStyle_getAnchorPointY(long jarg1, org.belrotro.styles.MarkerStyle jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "anchorPointY");
  }
  public static long MarkerStyle_getBitmap(long jarg1, org.belrotro.styles.MarkerStyle jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "bitmap");
  }
  public static String MarkerStyle_getClassName(long jarg1, org.belrotro.styles.MarkerStyle jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static Object MarkerStyle_getManagerObject(long jarg1, org.belrotro.styles.MarkerStyle jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static int MarkerStyle_getOrientationMode(long jarg1, org.belrotro.styles.MarkerStyle jarg2) {
    return org.belrotro.core.NativeHeap.getInt(jarg1, "orientationMode");
  }
  public static float MarkerStyle_getSize(long jarg1, org.belrotro.styles.MarkerStyle jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "size");
  }
  public static long MarkerStyle_swigGetRawPtr(long jarg1, org.belrotro.styles.MarkerStyle jarg2) {
    return jarg1;
  }
  public static void delete_MarkerStyle(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
}
