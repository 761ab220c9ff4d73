/*
 * A mutable native builder for marker styles. The Java object holds the builder's address, and its
 * setters and getters forward each anchor, bitmap, orientation and size value through
 * MarkerStyleCreatorModuleJNI. buildStyle asks the native side for a finished MarkerStyle. The
 * no-argument constructor allocates a new native builder that this wrapper owns, while the (long,
 * boolean) constructor adopts an existing address. delete frees the native builder only when it is
 * owned and zeroes the address; finalize calls delete again, which is then a no-op.
 */
package org.belrotro.styles;


import java.lang.reflect.Constructor;

import org.belrotro.graphics.Bitmap;


public class MarkerStyleCreator extends BaseMarkerStyleCreator {
  private transient long swigCPtr;
  
  /**
   * Maps a native address to a Java wrapper. An address of 0 gives null, and a Java object already
   * attached to it is returned directly. Otherwise the class named by the native side is loaded
   * from org.belrotro.styles and built by reflection; failures are logged and null is returned.
   */
  public static MarkerStyleCreator newInstanceWithPolymorphic(long objectAddress, boolean cMemoryOwn) {
    Object managerObject;
    String className;
    MarkerStyleCreator object = null;
    if (objectAddress != 0) {
      managerObject = MarkerStyleCreatorModuleJNI.MarkerStyleCreator_getManagerObject(objectAddress, null);
      if (managerObject != null) {
        object = (MarkerStyleCreator)managerObject;
      } else {
       className = MarkerStyleCreatorModuleJNI.MarkerStyleCreator_getClassName(objectAddress, null);
       try {
          Class c = Class.forName("org.belrotro.styles." + className);
          Constructor<MarkerStyleCreator> con = c.getDeclaredConstructor(new Class[]{long.class, boolean.class});
          object = con.newInstance(objectAddress, cMemoryOwn);
        } catch (Exception e) {
          android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage(), e);
        }
      }
    }
    return object;
  }
  public MarkerStyleCreator() {
    // The address from new_MarkerStyleCreator is adopted with ownership true, so delete or
    // finalize frees it.
    this(MarkerStyleCreatorModuleJNI.new_MarkerStyleCreator(), true);
  }
  
  public MarkerStyleCreator(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MarkerStyleCreator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public MarkerStyle buildStyle() {
    // An address of 0 gives null. Otherwise the result goes through
    // MarkerStyle.newInstanceWithPolymorphic with ownership true, so the returned style wrapper is
    // responsible for freeing it, and a subclass wrapper is produced when the native class name
    // matches one.
    long cPtr = MarkerStyleCreatorModuleJNI.MarkerStyleCreator_buildStyle(swigCPtr, this);
    return (cPtr == 0) ? null : MarkerStyle.newInstanceWithPolymorphic(cPtr, true);
  }
  
  /**
   * The flag is cleared before delete_MarkerStyleCreator, so repeated calls and the later finalize
   * never free twice. The address is zeroed either way before the ancestor's delete runs.
   */
  public synchronized void delete() {
  if (swigCPtr != 0) {
    if (swigCMemOwn) {
      swigCMemOwn = false;
      MarkerStyleCreatorModuleJNI.delete_MarkerStyleCreator(swigCPtr);
    }
    swigCPtr = 0;
  }
  super.delete();
  }
  
  public void finalize() {
  delete();
  }
  
  public float getAnchorPointX() {
    return MarkerStyleCreatorModuleJNI.MarkerStyleCreator_getAnchorPointX(swigCPtr, this);
  }
  public float getAnchorPointY() {
    return MarkerStyleCreatorModuleJNI.MarkerStyleCreator_getAnchorPointY(swigCPtr, this);
  }
  public Bitmap getBitmap() {
    long cPtr = MarkerStyleCreatorModuleJNI.MarkerStyleCreator_getBitmap(swigCPtr, this);
    // An address of 0 maps to null; otherwise each call creates a separate Bitmap wrapper,
    // constructed with ownership true.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  public String getClassName() {
    return MarkerStyleCreatorModuleJNI.MarkerStyleCreator_getClassName(swigCPtr, this);
  }
  public Object getManagerObject() {
    return MarkerStyleCreatorModuleJNI.MarkerStyleCreator_getManagerObject(swigCPtr, this);
  }
  public MarkerOrientation getOrientationMode() {
    return MarkerOrientation.swigToEnum(MarkerStyleCreatorModuleJNI.MarkerStyleCreator_getOrientationMode(swigCPtr, this));
  }
  public float getSize() {
    return MarkerStyleCreatorModuleJNI.MarkerStyleCreator_getSize(swigCPtr, this);
  }
  public void setAnchorPoint(float anchorPointX, float anchorPointY) {
    // Sets both anchor coordinates in one native call instead of two.
    MarkerStyleCreatorModuleJNI.MarkerStyleCreator_setAnchorPoint(swigCPtr, this, anchorPointX, anchorPointY);
  }
  public void setAnchorPointX(float anchorPointX) {
    MarkerStyleCreatorModuleJNI.MarkerStyleCreator_setAnchorPointX(swigCPtr, this, anchorPointX);
  }
  public void setAnchorPointY(float anchorPointY) {
    MarkerStyleCreatorModuleJNI.MarkerStyleCreator_setAnchorPointY(swigCPtr, this, anchorPointY);
  }
  public void setBitmap(Bitmap bitmap) {
    // Passes both the address from Bitmap.getCPtr and the Bitmap object itself to the native call.
    MarkerStyleCreatorModuleJNI.MarkerStyleCreator_setBitmap(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
  }
  public void setOrientationMode(MarkerOrientation orientationMode) {
    // The enum is sent as its swigValue integer, so a null mode throws NullPointerException before
    // native code is reached.
    MarkerStyleCreatorModuleJNI.MarkerStyleCreator_setOrientationMode(swigCPtr, this, orientationMode.swigValue());
  }
  public void setSize(float size) {
    MarkerStyleCreatorModuleJNI.MarkerStyleCreator_setSize(swigCPtr, this, size);
  }
  public long swigGetRawPtr() {
    return MarkerStyleCreatorModuleJNI.MarkerStyleCreator_swigGetRawPtr(swigCPtr, this);
  }
}
