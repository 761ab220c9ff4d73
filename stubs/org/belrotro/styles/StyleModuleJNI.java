// Stand-in for the native module StyleModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.styles;

public class StyleModuleJNI {
  public static String Style_getClassName(long jarg1, org.belrotro.styles.Style jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static long Style_getColor(long jarg1, org.belrotro.styles.Style jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "color");
  }
  public static Object Style_getManagerObject(long jarg1, org.belrotro.styles.Style jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static long Style_swigGetRawPtr(long jarg1, org.belrotro.styles.Style jarg2) {
    return jarg1;
  }
  public static void delete_Style(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
}
