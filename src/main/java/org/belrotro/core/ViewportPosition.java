/*
 * Wraps a native position of two floats behind a long pointer. Every getter, equality, hash and
 * string call goes through ViewportPositionModuleJNI, passing the pointer together with this
 * wrapper. A constructor either allocates a new native object and takes ownership of it, or adopts
 * a given pointer with the caller's ownership flag. delete frees the native object only when this
 * wrapper owns it, then zeroes the pointer. finalize calls delete in case user code never did.
 */
package org.belrotro.core;

public class ViewportPosition {
  /**
   * Address of the native object; becomes 0 after delete, and getCPtr also reports 0 for a null
   * wrapper.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object; it is cleared before the free, so a repeated delete
   * only zeroes the pointer.
   */
  protected transient boolean swigCMemOwn;
  
  public ViewportPosition(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ViewportPosition obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  private boolean equalsInternal(ViewportPosition arg0) {
    return ViewportPositionModuleJNI.ViewportPosition_equalsInternal(swigCPtr, this, ViewportPosition.getCPtr(arg0), arg0);
  }
  
  private int hashCodeInternal() {
    return ViewportPositionModuleJNI.ViewportPosition_hashCodeInternal(swigCPtr, this);
  }
  
  /**
   * Synchronized so that an explicit delete and the finalizer cannot both pass the checks and free
   * the same native object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ViewportPositionModuleJNI.delete_ViewportPosition(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public ViewportPosition() {
    this(ViewportPositionModuleJNI.new_ViewportPosition__SWIG_0(), true);
  }
  
  @Override
  public boolean equals(Object other) {
    // Anything that is not a ViewportPosition, null included, gives false; otherwise the
    // comparison of values is done on the native side.
    if (other instanceof ViewportPosition) {
      return equalsInternal((ViewportPosition)other);
    }
    else {
      return false;
    }
  }
  
  public ViewportPosition(float x, float y) {
    this(ViewportPositionModuleJNI.new_ViewportPosition__SWIG_1(x, y), true);
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  public float getX() {
    return ViewportPositionModuleJNI.ViewportPosition_getX(swigCPtr, this);
  }
  
  public float getY() {
    return ViewportPositionModuleJNI.ViewportPosition_getY(swigCPtr, this);
  }
  
  @Override
  public int hashCode() {
    return hashCodeInternal();
  }
  
  public long swigGetRawPtr() {
    return ViewportPositionModuleJNI.ViewportPosition_swigGetRawPtr(swigCPtr, this);
  }
  
  @Override
  public String toString() {
    return ViewportPositionModuleJNI.ViewportPosition_toString(swigCPtr, this);
  }
  
}
