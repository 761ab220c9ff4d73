// Stand-in for the native module StyleCreatorModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.styles;

public class StyleCreatorModuleJNI {
  public static String StyleCreator_getClassName(long jarg1, org.belrotro.styles.StyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static long StyleCreator_getColor(long jarg1, org.belrotro.styles.StyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "color");
  }
  public static Object StyleCreator_getManagerObject(long jarg1, org.belrotro.styles.StyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static void StyleCreator_setColor(long jarg1, org.belrotro.styles.StyleCreator jarg2, long jarg3, org.belrotro.graphics.ARGB jarg4) {
    org.belrotro.core.NativeHeap.set(jarg1, "color", jarg3);
  }
  public static long StyleCreator_swigGetRawPtr(long jarg1, org.belrotro.styles.StyleCreator jarg2) {
    return jarg1;
  }
  public static void delete_StyleCreator(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
}
