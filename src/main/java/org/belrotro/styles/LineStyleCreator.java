/*
 * Mutable builder for native line styles. Setters store bitmap, width, click width and stretch
 * factor in a native creator, getters read them back, and buildStyle has native code produce a
 * LineStyle from the creator. The no-argument constructor allocates the creator and owns it.
 * delete releases it at most once, and finalize calls delete.
 */
package org.belrotro.styles;


import org.belrotro.graphics.Bitmap;

public class LineStyleCreator extends StyleCreator {
  private transient long swigCPtr;

  
  // Returns the cached Java wrapper, or builds one of the native object's runtime class by reflection.
  public static LineStyleCreator newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    // A zero pointer yields null with no lookup.
    if (cPtr == 0) return null;
    Object cachedObj;
    cachedObj = LineStyleCreatorModuleJNI.LineStyleCreator_getManagerObject(cPtr, null);
    if(cachedObj != null) return (LineStyleCreator)cachedObj;
    String classNamePrimary = LineStyleCreatorModuleJNI.LineStyleCreator_getClassName(cPtr, null);
    try {
      Class<?> c = Class.forName( "org.belrotro.styles." + classNamePrimary);
      java.lang.reflect.Constructor<?> cons = c.getDeclaredConstructor(new Class[] { long.class, boolean.class });
      return (LineStyleCreator) cons.newInstance(new Object[] { cPtr, cMemoryOwn });
    } catch (Exception ex) {
      android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + classNamePrimary + " error: " + ex.getMessage(), ex);
    }

    return null;
  }
  
  public LineStyleCreator() {
    // Allocates a new native creator and marks this wrapper as its owner.
    this(LineStyleCreatorModuleJNI.new_LineStyleCreator(), true);
  }

  public LineStyleCreator(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LineStyleCreator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public LineStyle buildStyle() {
    long cPtr = LineStyleCreatorModuleJNI.LineStyleCreator_buildStyle(swigCPtr, this);
    // A 0 result maps to null. Otherwise the style goes through the LineStyle factory with
    // ownership true.
    return (cPtr == 0) ? null : LineStyle.newInstanceWithPolymorphic(cPtr, true);
  }

  @Override
  public synchronized void delete() {
    // The ownership flag is cleared before freeing and the pointer is zeroed, so repeat calls,
    // including the finalizer's, do not free twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LineStyleCreatorModuleJNI.delete_LineStyleCreator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  public Bitmap getBitmap() {
    long cPtr = LineStyleCreatorModuleJNI.LineStyleCreator_getBitmap(swigCPtr, this);
    // A 0 result gives null. Otherwise a new Bitmap is built that owns the returned native object.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  @Override
  public String getClassName() {
    return LineStyleCreatorModuleJNI.LineStyleCreator_getClassName(swigCPtr, this);
  }

  public float getClickWidth() {
    return LineStyleCreatorModuleJNI.LineStyleCreator_getClickWidth(swigCPtr, this);
  }

  @Override
  public Object getManagerObject() {
    return LineStyleCreatorModuleJNI.LineStyleCreator_getManagerObject(swigCPtr, this);
  }

  public float getStretchFactor() {
    return LineStyleCreatorModuleJNI.LineStyleCreator_getStretchFactor(swigCPtr, this);
  }

  public float getWidth() {
    return LineStyleCreatorModuleJNI.LineStyleCreator_getWidth(swigCPtr, this);
  }

  public void setBitmap(Bitmap bitmap) {
    // The bitmap wrapper is passed with its pointer so that it stays reachable during the native
    // call.
    LineStyleCreatorModuleJNI.LineStyleCreator_setBitmap(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
  }

  public void setClickWidth(float clickWidth) {
    LineStyleCreatorModuleJNI.LineStyleCreator_setClickWidth(swigCPtr, this, clickWidth);
  }

  public void setStretchFactor(float stretchFactor) {
    LineStyleCreatorModuleJNI.LineStyleCreator_setStretchFactor(swigCPtr, this, stretchFactor);
  }

  public void setWidth(float width) {
    LineStyleCreatorModuleJNI.LineStyleCreator_setWidth(swigCPtr, this, width);
  }

  @Override
  public long swigGetRawPtr() {
    return LineStyleCreatorModuleJNI.LineStyleCreator_swigGetRawPtr(swigCPtr, this);
  }

}
