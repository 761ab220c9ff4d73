// Stand-in for the native module MarkerStyleCreatorModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.styles;

/**
 * The raw pointer is both handle and key. swigGetRawPtr returns it unchanged, and buildStyle asks
 * NativeHeap for a MarkerStyle entry derived from it. No method reads the Java wrapper argument it
 * is passed.
 */
public class MarkerStyleCreatorModuleJNI {
  public static long MarkerStyleCreator_buildStyle(long jarg1, org.belrotro.styles.MarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.derive(jarg1, "MarkerStyle");
  }
  public static float MarkerStyleCreator_getAnchorPointX(long jarg1, org.belrotro.styles.MarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "anchorPointX");
  }
  public static float MarkerStyleCreator_getAnchorPointY(long jarg1, org.belrotro.styles.MarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "anchorPointY");
  }
  public static long MarkerStyleCreator_getBitmap(long jarg1, org.belrotro.styles.MarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "bitmap");
  }
  public static String MarkerStyleCreator_getClassName(long jarg1, org.belrotro.styles.MarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static Object MarkerStyleCreator_getManagerObject(long jarg1, org.belrotro.styles.MarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static int MarkerStyleCreator_getOrientationMode(long jarg1, org.belrotro.styles.MarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getInt(jarg1, "orientationMode");
  }
  public static float MarkerStyleCreator_getSize(long jarg1, org.belrotro.styles.MarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "size");
  }
  public static void MarkerStyleCreator_setAnchorPoint(long jarg1, org.belrotro.styles.MarkerStyleCreator jarg2, float jarg3, float jarg4) {
    org.belrotro.core.NativeHeap.set(jarg1, "anchorPointX", jarg3);
    org.belrotro.core.NativeHeap.set(jarg1, "anchorPointY", jarg4);
  }
  public static void MarkerStyleCreator_setAnchorPointX(long jarg1, org.belrotro.styles.MarkerStyleCreator jarg2, float jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "anchorPointX", jarg3);
  }
  public static void MarkerStyleCreator_setAnchorPointY(long jarg1, org.belrotro.styles.MarkerStyleCreator jarg2, float jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "anchorPointY", jarg3);
  }
  public static void MarkerStyleCreator_setBitmap(long jarg1, org.belrotro.styles.MarkerStyleCreator jarg2, long jarg3, org.belrotro.graphics.Bitmap jarg4) {
    org.belrotro.core.NativeHeap.set(jarg1, "bitmap", jarg3);
  }
  public static void MarkerStyleCreator_setOrientationMode(long jarg1, org.belrotro.styles.MarkerStyleCreator jarg2, int jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "orientationMode", jarg3);
  }
  public static void MarkerStyleCreator_setSize(long jarg1, org.belrotro.styles.MarkerStyleCreator jarg2, float jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "size", jarg3);
  }
  public static long MarkerStyleCreator_swigGetRawPtr(long jarg1, org.belrotro.styles.MarkerStyleCreator jarg2) {
    return jarg1;
  }
  public static void delete_MarkerStyleCreator(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static long new_MarkerStyleCreator() {
    return org.belrotro.core.NativeHeap.alloc("MarkerStyleCreator", new String[]{}, new Object[]{});
  }
}
