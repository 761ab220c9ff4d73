// Stand-in for the native module LineStyleCreatorModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.styles;

public class LineStyleCreatorModuleJNI {
  public static long LineStyleCreator_buildStyle(long jarg1, org.belrotro.styles.LineStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.derive(jarg1, "LineStyle");
  }
  public static long LineStyleCreator_getBitmap(long jarg1, org.belrotro.styles.LineStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "bitmap");
  }
  public static String LineStyleCreator_getClassName(long jarg1, org.belrotro.styles.LineStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static float LineStyleCreator_getClickWidth(long jarg1, org.belrotro.styles.LineStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "clickWidth");
  }
  public static Object LineStyleCreator_getManagerObject(long jarg1, org.belrotro.styles.LineStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static float LineStyleCreator_getStretchFactor(long jarg1, org.belrotro.styles.LineStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "stretchFactor");
  }
  public static float LineStyleCreator_getWidth(long jarg1, org.belrotro.styles.LineStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "width");
  }
  public static void LineStyleCreator_setBitmap(long jarg1, org.belrotro.styles.LineStyleCreator jarg2, long jarg3, org.belrotro.graphics.Bitmap jarg4) {
    org.belrotro.core.NativeHeap.set(jarg1, "bitmap", jarg3);
  }
  public static void LineStyleCreator_setClickWidth(long jarg1, org.belrotro.styles.LineStyleCreator jarg2, float jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "clickWidth", jarg3);
  }
  public static void LineStyleCreator_setStretchFactor(long jarg1, org.belrotro.styles.LineStyleCreator jarg2, float jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "stretchFactor", jarg3);
  }
  public static void LineStyleCreator_setWidth(long jarg1, org.belrotro.styles.LineStyleCreator jarg2, float jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "width", jarg3);
  }
  public static long LineStyleCreator_swigGetRawPtr(long jarg1, org.belrotro.styles.LineStyleCreator jarg2) {
    return jarg1;
  }
  /**
   * delete_LineStyleCreator frees nothing in this stub, so the creator's stored settings outlive
   * delete. A SWIG-generated native delete_ function deletes the C++ object instead.
   */
  public static void delete_LineStyleCreator(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static long new_LineStyleCreator() {
    return org.belrotro.core.NativeHeap.alloc("LineStyleCreator", new String[]{}, new Object[]{});
  }
}
