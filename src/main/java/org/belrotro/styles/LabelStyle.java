/*
 * Read-only Java view of a native label style: it exposes only getters, each forwarding to a
 * native function with the stored pointer. Colors and text margins come back as new wrapper
 * objects that own their native values, while numbers, flags and strings are returned directly.
 * Wrappers come from the factory or from the (pointer, ownership) constructor. delete frees the
 * native object once if this wrapper owns it, and the parent's delete runs after that.
 */
package org.belrotro.styles;


import org.belrotro.graphics.ARGB;

public class LabelStyle extends BaseLabelStyle {
  private transient long swigCPtr;

  
  // Returns the cached Java wrapper, or builds one of the native object's runtime class by reflection.
  public static LabelStyle newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    // With no native object there is no wrapper, so null comes back before any lookup.
    if (cPtr == 0) return null;
    Object cachedObj;
    cachedObj = LabelStyleModuleJNI.LabelStyle_getManagerObject(cPtr, null);
    // An existing wrapper bound to this pointer wins, and cMemoryOwn is then ignored.
    if(cachedObj != null) return (LabelStyle)cachedObj;
    String classNamePrimary = LabelStyleModuleJNI.LabelStyle_getClassName(cPtr, null);
    try {
      // A failure to find, construct or cast the named class is logged below and ends in null.
      Class<?> c = Class.forName( "org.belrotro.styles." + classNamePrimary);
      java.lang.reflect.Constructor<?> cons = c.getDeclaredConstructor(new Class[] { long.class, boolean.class });
      return (LabelStyle) cons.newInstance(new Object[] { cPtr, cMemoryOwn });
    } catch (Exception ex) {
      android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + classNamePrimary + " error: " + ex.getMessage(), ex);
    }

    return null;
  }
  
  public LabelStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LabelStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    // Clearing ownership and zeroing the pointer means repeated calls, including the one from
    // finalize, free the native object at most once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LabelStyleModuleJNI.delete_LabelStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  public ARGB getBackgroundColor() {
    // The native result is wrapped without a zero check, and the new ARGB is marked as its owner,
    // so each call yields a separate object.
    return new ARGB(LabelStyleModuleJNI.LabelStyle_getBackgroundColor(swigCPtr, this), true);
  }

  public ARGB getBorderColor() {
    return new ARGB(LabelStyleModuleJNI.LabelStyle_getBorderColor(swigCPtr, this), true);
  }

  public float getBorderWidth() {
    return LabelStyleModuleJNI.LabelStyle_getBorderWidth(swigCPtr, this);
  }

  @Override
  public String getClassName() {
    return LabelStyleModuleJNI.LabelStyle_getClassName(swigCPtr, this);
  }

  public ARGB getFontColor() {
    return new ARGB(LabelStyleModuleJNI.LabelStyle_getFontColor(swigCPtr, this), true);
  }

  public String getFontName() {
    return LabelStyleModuleJNI.LabelStyle_getFontName(swigCPtr, this);
  }

  public float getFontSize() {
    return LabelStyleModuleJNI.LabelStyle_getFontSize(swigCPtr, this);
  }

  @Override
  public Object getManagerObject() {
    return LabelStyleModuleJNI.LabelStyle_getManagerObject(swigCPtr, this);
  }

  public ARGB getStrokeColor() {
    return new ARGB(LabelStyleModuleJNI.LabelStyle_getStrokeColor(swigCPtr, this), true);
  }

  public float getStrokeWidth() {
    return LabelStyleModuleJNI.LabelStyle_getStrokeWidth(swigCPtr, this);
  }

  public String getTextField() {
    return LabelStyleModuleJNI.LabelStyle_getTextField(swigCPtr, this);
  }

  public TextMargins getTextMargins() {
    // Follows the same pattern as the color getters: each call returns a new TextMargins that owns
    // its native value.
    return new TextMargins(LabelStyleModuleJNI.LabelStyle_getTextMargins(swigCPtr, this), true);
  }

  public boolean isBreakLines() {
    return LabelStyleModuleJNI.LabelStyle_isBreakLines(swigCPtr, this);
  }

  @Override
  public long swigGetRawPtr() {
    return LabelStyleModuleJNI.LabelStyle_swigGetRawPtr(swigCPtr, this);
  }

}
