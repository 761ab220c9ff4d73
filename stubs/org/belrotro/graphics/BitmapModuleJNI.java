// Stand-in for the native module BitmapModuleJNI of the belrotro map SDK (a native vector-map renderer whose
// library is not to be had): plain Java with the same static methods, keeping the state in NativeHeap.
package org.belrotro.graphics;

public class BitmapModuleJNI {
  public static long Bitmap_getHeight(long jarg1, org.belrotro.graphics.Bitmap jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "height");
  }
  public static long Bitmap_getPixelData(long jarg1, org.belrotro.graphics.Bitmap jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "pixelData");
  }
  public static long Bitmap_getRGBABitmap(long jarg1, org.belrotro.graphics.Bitmap jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "rGBABitmap");
  }
  public static long Bitmap_getWidth(long jarg1, org.belrotro.graphics.Bitmap jarg2) {
    return org.belrotro.core.NativeHeap.getLong(jarg1, "width");
  }
  public static long Bitmap_swigGetRawPtr(long jarg1, org.belrotro.graphics.Bitmap jarg2) {
    return jarg1;
  }
  public static void delete_Bitmap(long jarg1) {
    // objects stay in the table (see NativeHeap)
  }
}
