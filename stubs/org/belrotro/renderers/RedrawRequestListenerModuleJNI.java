// Stand-in for the native module RedrawRequestListenerModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.renderers;

public class RedrawRequestListenerModuleJNI {
  public static void RedrawRequestListener_change_ownership(org.belrotro.renderers.RedrawRequestListener jarg1, long jarg2, boolean jarg3) {
    // ownership is not tracked
  }
  public static void RedrawRequestListener_director_connect(org.belrotro.renderers.RedrawRequestListener jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    org.belrotro.core.NativeHeap.connect(jarg2, jarg1);
  }
  public static String RedrawRequestListener_getClassName(long jarg1, org.belrotro.renderers.RedrawRequestListener jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static Object RedrawRequestListener_getManagerObject(long jarg1, org.belrotro.renderers.RedrawRequestListener jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static void RedrawRequestListener_onRedrawRequested(long jarg1, org.belrotro.renderers.RedrawRequestListener jarg2) {
    // nothing is drawn
  }
  public static void RedrawRequestListener_onRedrawRequestedSwigExplicitRedrawRequestListener(long jarg1, org.belrotro.renderers.RedrawRequestListener jarg2) {
    // nothing is drawn
  }
  public static long RedrawRequestListener_swigGetRawPtr(long jarg1, org.belrotro.renderers.RedrawRequestListener jarg2) {
    return jarg1;
  }
  public static void delete_RedrawRequestListener(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static long new_RedrawRequestListener() {
    return org.belrotro.core.NativeHeap.alloc("RedrawRequestListener", new String[]{}, new Object[]{});
  }
}
