/*
 * Wraps a native bitmap through a long handle and exposes its size, its pixel bytes as a BinArray
 * and an RGBA conversion as another Bitmap. Equality is identity: two wrappers are equal when the
 * native side reports the same raw pointer for both.
 */
package org.belrotro.graphics;

import org.belrotro.core.BinArray;

public class Bitmap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Bitmap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Bitmap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BitmapModuleJNI.delete_Bitmap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Bitmap)
      equal = ((Bitmap)obj).swigGetRawPtr() == this.swigGetRawPtr();
    return equal;
  }
  
  /**
   * Keeps only the low 32 bits of the raw pointer; a raw pointer of 0x100000010 hashes to 16, so
   * distinct bitmaps may share a hash while equal ones always match.
   */
  public int hashCode() {
	return (int)this.swigGetRawPtr(); 
  }

  public long getWidth() {
    return BitmapModuleJNI.Bitmap_getWidth(swigCPtr, this);
  }

  public long getHeight() {
    return BitmapModuleJNI.Bitmap_getHeight(swigCPtr, this);
  }

  public BinArray getPixelData() {
    long cPtr = BitmapModuleJNI.Bitmap_getPixelData(swigCPtr, this);
    // Both derived results are wrapped as owners, and a native 0 gives null.
    return (cPtr == 0) ? null : new BinArray(cPtr, true);
  }

  public Bitmap getRGBABitmap() {
    long cPtr = BitmapModuleJNI.Bitmap_getRGBABitmap(swigCPtr, this);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public long swigGetRawPtr() {
    long ans = (BitmapModuleJNI.Bitmap_swigGetRawPtr(swigCPtr, this));
    return ans;
  }

}
