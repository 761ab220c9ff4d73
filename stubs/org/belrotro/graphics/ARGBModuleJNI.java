// Stand-in for the native module ARGBModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.graphics;

public class ARGBModuleJNI {
  public static boolean ARGB_equalsInternal(long jarg1, org.belrotro.graphics.ARGB jarg2, long jarg3, org.belrotro.graphics.ARGB jarg4) {
    return org.belrotro.core.NativeHeap.equalsInternal(jarg1, jarg3);
  }
  public static short ARGB_getA(long jarg1, org.belrotro.graphics.ARGB jarg2) {
    return org.belrotro.core.NativeHeap.getShort(jarg1, "a");
  }
  public static int ARGB_getARGB(long jarg1, org.belrotro.graphics.ARGB jarg2) {
    return org.belrotro.core.NativeHeap.getInt(jarg1, "aRGB");
  }
  public static short ARGB_getB(long jarg1, org.belrotro.graphics.ARGB jarg2) {
    return org.belrotro.core.NativeHeap.getShort(jarg1, "b");
  }
  public static short ARGB_getG(long jarg1, org.belrotro.graphics.ARGB jarg2) {
    return org.belrotro.core.NativeHeap.getShort(jarg1, "g");
  }
  public static short ARGB_getR(long jarg1, org.belrotro.graphics.ARGB jarg2) {
    return org.belrotro.core.NativeHeap.getShort(jarg1, "r");
  }
  public static int ARGB_hashCodeInternal(long jarg1, org.belrotro.graphics.ARGB jarg2) {
    return org.belrotro.core.NativeHeap.hashCodeInternal(jarg1);
  }
  public static long ARGB_swigGetRawPtr(long jarg1, org.belrotro.graphics.ARGB jarg2) {
    return jarg1;
  }
  public static String ARGB_toString(long jarg1, org.belrotro.graphics.ARGB jarg2) {
    return org.belrotro.core.NativeHeap.describe(jarg1);
  }
  public static void delete_ARGB(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
  public static long new_ARGB__SWIG_0() {
    return org.belrotro.core.NativeHeap.alloc("ARGB", new String[]{}, new Object[]{});
  }
  public static long new_ARGB__SWIG_1(short jarg1, short jarg2, short jarg3, short jarg4) {
    return org.belrotro.core.NativeHeap.alloc("ARGB", new String[]{"r", "g", "b", "a"}, new Object[]{jarg1, jarg2, jarg3, jarg4});
  }
  public static long new_ARGB__SWIG_2(int jarg1) {
    return org.belrotro.core.NativeHeap.alloc("ARGB", new String[]{"value"}, new Object[]{jarg1});
  }
}
