/*
 * Holds a native set of four integer text margins, created either from left, right, top and bottom
 * values or from an existing address. The values are read back through LabelStyleModuleJNI. delete
 * frees owned margins once, and finalize calls it.
 */
package org.belrotro.styles;

public class TextMargins {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public TextMargins(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TextMargins obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * The flag is cleared before the native delete, so a finalize after an explicit delete does
   * nothing.
   */
  public synchronized void delete() {
  if (swigCPtr != 0) {
    if (swigCMemOwn) {
      swigCMemOwn = false;
      LabelStyleModuleJNI.delete_TextMargins(swigCPtr);
    }
    swigCPtr = 0;
  }
  }
  
  public TextMargins(int left, int right, int top, int bottom) {
    // Allocates native margins from the four values and takes ownership of them.
    this(LabelStyleModuleJNI.new_TextMargins(left, right, top, bottom), true);
  }
  
  public void finalize() {
  delete();
  }
  
  public int getBottom() {
    return LabelStyleModuleJNI.TextMargins_getBottom(swigCPtr, this);
  }
  public int getLeft() {
    return LabelStyleModuleJNI.TextMargins_getLeft(swigCPtr, this);
  }
  public int getRight() {
    return LabelStyleModuleJNI.TextMargins_getRight(swigCPtr, this);
  }
  public int getTop() {
    return LabelStyleModuleJNI.TextMargins_getTop(swigCPtr, this);
  }
  public long swigGetRawPtr() {
    return LabelStyleModuleJNI.TextMargins_swigGetRawPtr(swigCPtr, this);
  }
}
