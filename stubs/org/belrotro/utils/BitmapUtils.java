// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// turns an Android bitmap into the SDK's Bitmap (size and pixels kept in NativeHeap).
package org.belrotro.utils;

import org.belrotro.core.NativeHeap;
import org.belrotro.graphics.Bitmap;

public class BitmapUtils {
  public static Bitmap createBitmapFromAndroidBitmap(android.graphics.Bitmap androidBitmap) {
    if (androidBitmap == null) return null;
    long ptr = NativeHeap.alloc("Bitmap", new String[]{"width", "height", "androidBitmap"},
        new Object[]{(long) androidBitmap.getWidth(), (long) androidBitmap.getHeight(), androidBitmap});
    return new Bitmap(ptr, true);
  }
}
