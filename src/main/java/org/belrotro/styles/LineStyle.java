/*
 * Read-only Java view of a native line style, exposing its bitmap, width, click width and stretch
 * factor through native getters keyed by the stored pointer. Wrappers come from the factory, which
 * reuses a Java object already bound to the pointer, or from the (pointer, ownership) constructor.
 * delete frees the native object only when this wrapper owns it, then defers to the parent.
 */
package org.belrotro.styles;


import org.belrotro.graphics.Bitmap;

public class LineStyle extends Style {
  private transient long swigCPtr;

  
  // Returns the cached Java wrapper, or builds one of the native object's runtime class by reflection.
  public static LineStyle newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    // A zero pointer gives null before any lookup.
    if (cPtr == 0) return null;
    Object cachedObj;
    cachedObj = LineStyleModuleJNI.LineStyle_getManagerObject(cPtr, null);
    // A cached wrapper is returned as is, whatever cMemoryOwn says.
    if(cachedObj != null) return (LineStyle)cachedObj;
    String classNamePrimary = LineStyleModuleJNI.LineStyle_getClassName(cPtr, null);
    try {
      Class<?> c = Class.forName( "org.belrotro.styles." + classNamePrimary);
      java.lang.reflect.Constructor<?> cons = c.getDeclaredConstructor(new Class[] { long.class, boolean.class });
      return (LineStyle) cons.newInstance(new Object[] { cPtr, cMemoryOwn });
    } catch (Exception ex) {
      android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + classNamePrimary + " error: " + ex.getMessage(), ex);
    }

    return null;
  }
  
  public LineStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LineStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    // The guard and the cleared flag ensure the native object is freed at most once, even when
    // both delete and finalize run.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LineStyleModuleJNI.delete_LineStyle(swigCPtr);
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
    long cPtr = LineStyleModuleJNI.LineStyle_getBitmap(swigCPtr, this);
    // A 0 pointer means no bitmap and gives null. Otherwise a new Bitmap owning the result is
    // built directly, without the cached-wrapper lookup that the factory uses.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  @Override
  public String getClassName() {
    return LineStyleModuleJNI.LineStyle_getClassName(swigCPtr, this);
  }

  public float getClickWidth() {
    return LineStyleModuleJNI.LineStyle_getClickWidth(swigCPtr, this);
  }

  @Override
  public Object getManagerObject() {
    return LineStyleModuleJNI.LineStyle_getManagerObject(swigCPtr, this);
  }

  public float getStretchFactor() {
    return LineStyleModuleJNI.LineStyle_getStretchFactor(swigCPtr, this);
  }

  public float getWidth() {
    return LineStyleModuleJNI.LineStyle_getWidth(swigCPtr, this);
  }

  @Override
  public long swigGetRawPtr() {
    return LineStyleModuleJNI.LineStyle_swigGetRawPtr(swigCPtr, this);
  }

}
