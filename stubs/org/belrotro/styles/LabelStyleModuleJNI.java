// Stand-in for the native module LabelStyleModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.styles;

public class LabelStyleModuleJNI {
  public static long LabelStyle_getBackgroundColor(long jarg1, org.belrotro.styles.LabelStyle jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "backgroundColor");
  }
  public static long LabelStyle_getBorderColor(long jarg1, org.belrotro.styles.LabelStyle jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "borderColor");
  }
  public static float LabelStyle_getBorderWidth(long jarg1, org.belrotro.styles.LabelStyle jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "borderWidth");
  }
  public static String LabelStyle_getClassName(long jarg1, org.belrotro.styles.LabelStyle jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static long LabelStyle_getFontColor(long jarg1, org.belrotro.styles.LabelStyle jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "fontColor");
  }
  public static String LabelStyle_getFontName(long jarg1, org.belrotro.styles.LabelStyle jarg2) {
    return org.belrotro.core.NativeHeap.getString(jarg1, "fontName");
  }
  public static float LabelStyle_getFontSize(long jarg1, org.belrotro.styles.LabelStyle jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "fontSize");
  }
  public static Object LabelStyle_getManagerObject(long jarg1, org.belrotro.styles.LabelStyle jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static long LabelStyle_getStrokeColor(long jarg1, org.belrotro.styles.LabelStyle jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "strokeColor");
  }
  public static float LabelStyle_getStrokeWidth(long jarg1, org.belrotro.styles.LabelStyle jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "strokeWidth");
  }
  public static String LabelStyle_getTextField(long jarg1, org.belrotro.styles.LabelStyle jarg2) {
    return org.belrotro.core.NativeHeap.getString(jarg1, "textField");
  }
  public static long LabelStyle_getTextMargins(long jarg1, org.belrotro.styles.LabelStyle jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "textMargins");
  }
  public static boolean LabelStyle_isBreakLines(long jarg1, org.belrotro.styles.LabelStyle jarg2) {
    return org.belrotro.core.NativeHeap.getBoolean(jarg1, "breakLines");
  }
  public static long LabelStyle_swigGetRawPtr(long jarg1, org.belrotro.styles.LabelStyle jarg2) {
    return jarg1;
  }
  public static int TextMargins_getBottom(long jarg1, org.belrotro.styles.TextMargins jarg2) {
    return org.belrotro.core.NativeHeap.getInt(jarg1, "bottom");
  }
  public static int TextMargins_getLeft(long jarg1, org.belrotro.styles.TextMargins jarg2) {
    return org.belrotro.core.NativeHeap.getInt(jarg1, "left");
  }
  public static int TextMargins_getRight(long jarg1, org.belrotro.styles.TextMargins jarg2) {
    return org.belrotro.core.NativeHeap.getInt(jarg1, "right");
  }
  public static int TextMargins_getTop(long jarg1, org.belrotro.styles.TextMargins jarg2) {
    return org.belrotro.core.NativeHeap.getInt(jarg1, "top");
  }
  public static long TextMargins_swigGetRawPtr(long jarg1, org.belrotro.styles.TextMargins jarg2) {
    return jarg1;
  }
  /**
   * delete_LabelStyle and delete_TextMargins both free nothing in this stub, so getters on a
   * deleted pointer still return its stored entries. A SWIG-generated native delete_ function
   * deletes the C++ object instead.
   */
  public static void delete_LabelStyle(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static void delete_TextMargins(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static long new_TextMargins(int jarg1, int jarg2, int jarg3, int jarg4) {
    return org.belrotro.core.NativeHeap.alloc("TextMargins", new String[]{"left", "right", "top", "bottom"}, new Object[]{jarg1, jarg2, jarg3, jarg4});
  }
}
