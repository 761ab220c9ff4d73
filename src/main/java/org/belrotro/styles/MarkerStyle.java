/*
 * Wraps a native marker style in a Java object that holds its address and reads the anchor point,
 * bitmap, orientation, size and class name through MarkerStyleModuleJNI.
 * newInstanceWithPolymorphic turns a raw address into the most specific Java wrapper available.
 * delete releases the native object once, and only when this wrapper owns it. finalize calls
 * delete as a fallback. Every getter passes the stored address, so a call made after delete passes
 * 0 to the native side.
 */
package org.belrotro.styles;


import java.lang.reflect.Constructor;

import org.belrotro.graphics.Bitmap;


public class MarkerStyle extends BaseMarkerStyle {
  /**
   * Native address of this style: set by the constructor, zeroed by delete, and returned by
   * getCPtr.
   */
  private transient long swigCPtr;
  
  public static MarkerStyle newInstanceWithPolymorphic(long objectAddress, boolean cMemoryOwn) {
    Object managerObject;
    String className;
    MarkerStyle object = null;
    // An address of 0 returns null without any native call.
    if (objectAddress != 0) {
      managerObject = MarkerStyleModuleJNI.MarkerStyle_getManagerObject(objectAddress, null);
      // A Java object already attached to the native style is returned as it is, so repeated
      // lookups give the same wrapper.
      if (managerObject != null) {
        object = (MarkerStyle)managerObject;
      } else {
       // Otherwise the native class name picks a class in this package: a name of MarkerStyle
       // loads org.belrotro.styles.MarkerStyle and calls its (long, boolean) constructor.
       className = MarkerStyleModuleJNI.MarkerStyle_getClassName(objectAddress, null);
       try {
          Class c = Class.forName("org.belrotro.styles." + className);
          Constructor<MarkerStyle> con = c.getDeclaredConstructor(new Class[]{long.class, boolean.class});
          object = con.newInstance(objectAddress, cMemoryOwn);
        } catch (Exception e) {
          // Any failure in lookup or construction is logged, and the method then returns null.
          android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage(), e);
        }
      }
    }
    return object;
  }
  public MarkerStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MarkerStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * The ownership flag is cleared before the native delete, so a second call or a later finalize
   * frees nothing twice. The address is zeroed whether or not this wrapper owned it, and the
   * ancestor's delete runs last.
   */
  public synchronized void delete() {
  if (swigCPtr != 0) {
    if (swigCMemOwn) {
      swigCMemOwn = false;
      MarkerStyleModuleJNI.delete_MarkerStyle(swigCPtr);
    }
    swigCPtr = 0;
  }
  super.delete();
  }
  
  public void finalize() {
  delete();
  }
  
  public float getAnchorPointX() {
    return MarkerStyleModuleJNI.MarkerStyle_getAnchorPointX(swigCPtr, this);
  }
  public float getAnchorPointY() {
    return MarkerStyleModuleJNI.MarkerStyle_getAnchorPointY(swigCPtr, this);
  }
  public Bitmap getBitmap() {
    // An address of 0 maps to null; otherwise each call builds a new Bitmap wrapper, constructed
    // with true as its ownership flag.
    long cPtr = MarkerStyleModuleJNI.MarkerStyle_getBitmap(swigCPtr, this);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  public String getClassName() {
    return MarkerStyleModuleJNI.MarkerStyle_getClassName(swigCPtr, this);
  }
  public Object getManagerObject() {
    return MarkerStyleModuleJNI.MarkerStyle_getManagerObject(swigCPtr, this);
  }
  public MarkerOrientation getOrientationMode() {
    return MarkerOrientation.swigToEnum(MarkerStyleModuleJNI.MarkerStyle_getOrientationMode(swigCPtr, this));
  }
  public float getSize() {
    return MarkerStyleModuleJNI.MarkerStyle_getSize(swigCPtr, this);
  }
  public long swigGetRawPtr() {
    return MarkerStyleModuleJNI.MarkerStyle_swigGetRawPtr(swigCPtr, this);
  }
}
