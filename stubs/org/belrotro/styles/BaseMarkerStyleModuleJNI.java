// Stand-in for the native module BaseMarkerStyleModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.styles;

public class BaseMarkerStyleModuleJNI {
  public static int GROUND_get() {
    return 1;
  }
}
