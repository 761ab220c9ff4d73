// Stand-in for the native module LabelStyleCreatorModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.styles;

public class LabelStyleCreatorModuleJNI {
  public static long LabelStyleCreator_buildStyle(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.derive(jarg1, "LabelStyle");
  }
  public static long LabelStyleCreator_getBackgroundColor(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "backgroundColor");
  }
  public static long LabelStyleCreator_getBorderColor(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "borderColor");
  }
  public static float LabelStyleCreator_getBorderWidth(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "borderWidth");
  }
  public static String LabelStyleCreator_getClassName(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static String LabelStyleCreator_getFontName(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getString(jarg1, "fontName");
  }
  public static float LabelStyleCreator_getFontSize(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "fontSize");
  }
  public static Object LabelStyleCreator_getManagerObject(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static long LabelStyleCreator_getStrokeColor(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "strokeColor");
  }
  public static float LabelStyleCreator_getStrokeWidth(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "strokeWidth");
  }
  public static String LabelStyleCreator_getTextField(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getString(jarg1, "textField");
  }
  public static long LabelStyleCreator_getTextMargins(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "textMargins");
  }
  public static boolean LabelStyleCreator_isBreakLines(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getBoolean(jarg1, "breakLines");
  }
  public static void LabelStyleCreator_setBackgroundColor(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2, long jarg3, org.belrotro.graphics.ARGB jarg4) {
    org.belrotro.core.NativeHeap.set(jarg1, "backgroundColor", jarg3);
  }
  public static void LabelStyleCreator_setBorderColor(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2, long jarg3, org.belrotro.graphics.ARGB jarg4) {
    org.belrotro.core.NativeHeap.set(jarg1, "borderColor", jarg3);
  }
  public static void LabelStyleCreator_setBorderWidth(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2, float jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "borderWidth", jarg3);
  }
  public static void LabelStyleCreator_setBreakLines(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2, boolean jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "breakLines", jarg3);
  }
  public static void LabelStyleCreator_setFontName(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2, String jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "fontName", jarg3);
  }
  public static void LabelStyleCreator_setFontSize(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2, float jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "fontSize", jarg3);
  }
  public static void LabelStyleCreator_setStrokeColor(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2, long jarg3, org.belrotro.graphics.ARGB jarg4) {
    org.belrotro.core.NativeHeap.set(jarg1, "strokeColor", jarg3);
  }
  public static void LabelStyleCreator_setStrokeWidth(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2, float jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "strokeWidth", jarg3);
  }
  public static void LabelStyleCreator_setTextField(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2, String jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "textField", jarg3);
  }
  public static void LabelStyleCreator_setTextMargins(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2, long jarg3, org.belrotro.styles.TextMargins jarg4) {
    org.belrotro.core.NativeHeap.set(jarg1, "textMargins", jarg3);
  }
  public static long LabelStyleCreator_swigGetRawPtr(long jarg1, org.belrotro.styles.LabelStyleCreator jarg2) {
    return jarg1;
  }
  /**
   * delete_LabelStyleCreator frees nothing in this stub, so a pointer stays usable after delete,
   * and styles that buildStyle derived from it keep working. A SWIG-generated native delete_
   * function deletes the C++ object instead.
   */
  public static void delete_LabelStyleCreator(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static long new_LabelStyleCreator() {
    return org.belrotro.core.NativeHeap.alloc("LabelStyleCreator", new String[]{}, new Object[]{});
  }
}
