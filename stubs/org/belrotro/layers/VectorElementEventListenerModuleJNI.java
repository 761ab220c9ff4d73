// Stand-in for the native module VectorElementEventListenerModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.layers;

public class VectorElementEventListenerModuleJNI {
  public static void VectorElementEventListener_change_ownership(org.belrotro.layers.VectorElementEventListener jarg1, long jarg2, boolean jarg3) {
    // ownership is not tracked
  }
  public static void VectorElementEventListener_director_connect(org.belrotro.layers.VectorElementEventListener jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    org.belrotro.core.NativeHeap.connect(jarg2, jarg1);
  }
  public static String VectorElementEventListener_getClassName(long jarg1, org.belrotro.layers.VectorElementEventListener jarg2) {
    return org.belrotro.core.NativeHeap.className(jarg1);
  }
  public static Object VectorElementEventListener_getManagerObject(long jarg1, org.belrotro.layers.VectorElementEventListener jarg2) {
    return org.belrotro.core.NativeHeap.peer(jarg1);
  }
  public static boolean VectorElementEventListener_onVectorElementClicked(long jarg1, org.belrotro.layers.VectorElementEventListener jarg2, long jarg3, org.belrotro.ui.ElementClickData jarg4) {
    return false;
  }
  public static boolean VectorElementEventListener_onVectorElementClickedSwigExplicitVectorElementEventListener(long jarg1, org.belrotro.layers.VectorElementEventListener jarg2, long jarg3, org.belrotro.ui.ElementClickData jarg4) {
    return false;
  }
  public static long VectorElementEventListener_swigGetRawPtr(long jarg1, org.belrotro.layers.VectorElementEventListener jarg2) {
    return jarg1;
  }
  public static void delete_VectorElementEventListener(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static long new_VectorElementEventListener() {
    return org.belrotro.core.NativeHeap.alloc("VectorElementEventListener", new String[]{}, new Object[]{});
  }
}
