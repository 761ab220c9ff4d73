/*
 * Wraps a native colour value with four channel components behind a long handle; construction,
 * channel reads, equality, hashing and text all run natively through ARGBModuleJNI. Instances made
 * by the public constructors own their native value, and delete or finalize frees it once.
 */
package org.belrotro.graphics;

public class ARGB {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ARGB(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ARGB obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete and the handle is zeroed, so repeated calls free
   * nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ARGBModuleJNI.delete_ARGB(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ARGB() {
    this(ARGBModuleJNI.new_ARGB__SWIG_0(), true);
  }

  public ARGB(short r, short g, short b, short a) {
    this(ARGBModuleJNI.new_ARGB__SWIG_1(r, g, b, a), true);
  }

  public ARGB(int value) {
    this(ARGBModuleJNI.new_ARGB__SWIG_2(value), true);
  }

  public short getR() {
    return ARGBModuleJNI.ARGB_getR(swigCPtr, this);
  }

  public short getG() {
    return ARGBModuleJNI.ARGB_getG(swigCPtr, this);
  }

  public short getB() {
    return ARGBModuleJNI.ARGB_getB(swigCPtr, this);
  }

  public short getA() {
    return ARGBModuleJNI.ARGB_getA(swigCPtr, this);
  }

  public int getARGB() {
    return ARGBModuleJNI.ARGB_getARGB(swigCPtr, this);
  }

  private boolean equalsInternal(ARGB rhs) {
    return ARGBModuleJNI.ARGB_equalsInternal(swigCPtr, this, ARGB.getCPtr(rhs), rhs);
  }

  private int hashCodeInternal() {
    return ARGBModuleJNI.ARGB_hashCodeInternal(swigCPtr, this);
  }

  public String toString() {
    return ARGBModuleJNI.ARGB_toString(swigCPtr, this);
  }

  /**
   * A non-ARGB argument, null included, gives false without a native call; otherwise the native
   * comparison of the two values decides, not handle identity.
   */
  @Override
  public boolean equals(Object other) {
    if (other instanceof ARGB)
      return equalsInternal((ARGB)other);
    else
      return false;
  }
  
  /**
   * Hash and equality are both computed natively, so values equal under equals must get equal
   * hashes there for use as map keys.
   */
  @Override
  public int hashCode() {
    return hashCodeInternal();
  }
  
  public long swigGetRawPtr() {
    long ans = (ARGBModuleJNI.ARGB_swigGetRawPtr(swigCPtr, this));
    return ans;
  }

}
