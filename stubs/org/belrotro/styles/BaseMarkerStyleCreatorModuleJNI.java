// Stand-in for the native module BaseMarkerStyleCreatorModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.styles;

public class BaseMarkerStyleCreatorModuleJNI {
  public static long BaseMarkerStyleCreator_getAnimationStyle(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "animationStyle");
  }
  public static float BaseMarkerStyleCreator_getAttachAnchorPointX(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "attachAnchorPointX");
  }
  public static float BaseMarkerStyleCreator_getAttachAnchorPointY(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "attachAnchorPointY");
  }
  public static String BaseMarkerStyleCreator_getClassName(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static float BaseMarkerStyleCreator_getHorizontalOffset(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "horizontalOffset");
  }
  public static Object BaseMarkerStyleCreator_getManagerObject(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static int BaseMarkerStyleCreator_getPlacementPriority(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getInt(jarg1, "placementPriority");
  }
  public static float BaseMarkerStyleCreator_getVerticalOffset(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getFloat(jarg1, "verticalOffset");
  }
  public static boolean BaseMarkerStyleCreator_isCausesOverlap(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getBoolean(jarg1, "causesOverlap");
  }
  public static boolean BaseMarkerStyleCreator_isHideIfOverlapped(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getBoolean(jarg1, "hideIfOverlapped");
  }
  public static boolean BaseMarkerStyleCreator_isScaleWithDPI(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2) {
    return org.belrotro.core.NativeHeap.getBoolean(jarg1, "scaleWithDPI");
  }
  public static void BaseMarkerStyleCreator_setAnimationStyle(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2, long jarg3, org.belrotro.styles.AnimationStyle jarg4) {
    org.belrotro.core.NativeHeap.set(jarg1, "animationStyle", jarg3);
  }
  public static void BaseMarkerStyleCreator_setAttachAnchorPoint(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2, float jarg3, float jarg4) {
    org.belrotro.core.NativeHeap.set(jarg1, "attachAnchorPointX", jarg3);
    org.belrotro.core.NativeHeap.set(jarg1, "attachAnchorPointY", jarg4);
  }
  public static void BaseMarkerStyleCreator_setAttachAnchorPointX(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2, float jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "attachAnchorPointX", jarg3);
  }
  public static void BaseMarkerStyleCreator_setAttachAnchorPointY(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2, float jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "attachAnchorPointY", jarg3);
  }
  public static void BaseMarkerStyleCreator_setCausesOverlap(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2, boolean jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "causesOverlap", jarg3);
  }
  public static void BaseMarkerStyleCreator_setHideIfOverlapped(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2, boolean jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "hideIfOverlapped", jarg3);
  }
  public static void BaseMarkerStyleCreator_setHorizontalOffset(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2, float jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "horizontalOffset", jarg3);
  }
  public static void BaseMarkerStyleCreator_setPlacementPriority(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2, int jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "placementPriority", jarg3);
  }
  public static void BaseMarkerStyleCreator_setScaleWithDPI(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2, boolean jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "scaleWithDPI", jarg3);
  }
  public static void BaseMarkerStyleCreator_setVerticalOffset(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2, float jarg3) {
    org.belrotro.core.NativeHeap.set(jarg1, "verticalOffset", jarg3);
  }
  public static long BaseMarkerStyleCreator_swigGetRawPtr(long jarg1, org.belrotro.styles.BaseMarkerStyleCreator jarg2) {
    return jarg1;
  }
  /**
   * delete_BaseMarkerStyleCreator frees nothing in this stub, so the creator's NativeHeap entries
   * stay readable through jarg1 after delete. A SWIG-generated native delete_ function deletes the
   * C++ object instead.
   */
  public static void delete_BaseMarkerStyleCreator(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
}
