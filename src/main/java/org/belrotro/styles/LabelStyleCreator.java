/*
 * Mutable builder for native label styles. Setters write font, colors, stroke, border, margins,
 * line breaking and text field into a native creator object, and buildStyle asks native code to
 * produce a LabelStyle from the creator. The no-argument constructor allocates the native creator
 * and owns it, so delete or finalize frees it. Getters read back the current settings and wrap
 * colors and margins in new owning objects. Object arguments are passed both as a pointer and as a
 * wrapper.
 */
package org.belrotro.styles;


import org.belrotro.graphics.ARGB;

public class LabelStyleCreator extends BaseLabelStyleCreator {
  private transient long swigCPtr;

  
  // Returns the cached Java wrapper, or builds one of the native object's runtime class by reflection.
  public static LabelStyleCreator newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    // A zero pointer yields null with no lookup.
    if (cPtr == 0) return null;
    Object cachedObj;
    cachedObj = LabelStyleCreatorModuleJNI.LabelStyleCreator_getManagerObject(cPtr, null);
    // A wrapper already bound to the pointer is returned, and the ownership flag passed in is
    // ignored.
    if(cachedObj != null) return (LabelStyleCreator)cachedObj;
    String classNamePrimary = LabelStyleCreatorModuleJNI.LabelStyleCreator_getClassName(cPtr, null);
    try {
      // The name comes from native code and must name a class in org.belrotro.styles with a (long,
      // boolean) constructor. Otherwise null is returned.
      Class<?> c = Class.forName( "org.belrotro.styles." + classNamePrimary);
      java.lang.reflect.Constructor<?> cons = c.getDeclaredConstructor(new Class[] { long.class, boolean.class });
      return (LabelStyleCreator) cons.newInstance(new Object[] { cPtr, cMemoryOwn });
    } catch (Exception ex) {
      android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + classNamePrimary + " error: " + ex.getMessage(), ex);
    }

    return null;
  }
  
  public LabelStyleCreator() {
    // Allocates a fresh native creator and passes ownership true, so this wrapper must free it
    // through delete or finalize.
    this(LabelStyleCreatorModuleJNI.new_LabelStyleCreator(), true);
  }

  public LabelStyleCreator(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to 0 instead of throwing.
   */
  public static long getCPtr(LabelStyleCreator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public LabelStyle buildStyle() {
    // A 0 result maps to null. Otherwise the style goes through the LabelStyle factory with
    // ownership true, which may return a wrapper already bound to that pointer.
    long cPtr = LabelStyleCreatorModuleJNI.LabelStyleCreator_buildStyle(swigCPtr, this);
    return (cPtr == 0) ? null : LabelStyle.newInstanceWithPolymorphic(cPtr, true);
  }

  @Override
  public synchronized void delete() {
    // The ownership flag is cleared before the native delete and the pointer is zeroed afterwards,
    // so a second call or the finalizer frees nothing further at this level.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LabelStyleCreatorModuleJNI.delete_LabelStyleCreator(swigCPtr);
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
    // Each call returns a new ARGB that owns the native color. The result is wrapped without a
    // zero check.
    return new ARGB(LabelStyleCreatorModuleJNI.LabelStyleCreator_getBackgroundColor(swigCPtr, this), true);
  }

  public ARGB getBorderColor() {
    return new ARGB(LabelStyleCreatorModuleJNI.LabelStyleCreator_getBorderColor(swigCPtr, this), true);
  }

  public float getBorderWidth() {
    return LabelStyleCreatorModuleJNI.LabelStyleCreator_getBorderWidth(swigCPtr, this);
  }

  @Override
  public String getClassName() {
    return LabelStyleCreatorModuleJNI.LabelStyleCreator_getClassName(swigCPtr, this);
  }

  public String getFontName() {
    return LabelStyleCreatorModuleJNI.LabelStyleCreator_getFontName(swigCPtr, this);
  }

  public float getFontSize() {
    return LabelStyleCreatorModuleJNI.LabelStyleCreator_getFontSize(swigCPtr, this);
  }

  @Override
  public Object getManagerObject() {
    return LabelStyleCreatorModuleJNI.LabelStyleCreator_getManagerObject(swigCPtr, this);
  }

  public ARGB getStrokeColor() {
    return new ARGB(LabelStyleCreatorModuleJNI.LabelStyleCreator_getStrokeColor(swigCPtr, this), true);
  }

  public float getStrokeWidth() {
    return LabelStyleCreatorModuleJNI.LabelStyleCreator_getStrokeWidth(swigCPtr, this);
  }

  public String getTextField() {
    return LabelStyleCreatorModuleJNI.LabelStyleCreator_getTextField(swigCPtr, this);
  }

  public TextMargins getTextMargins() {
    // Each call returns a new owning TextMargins, in the same way as the color getters.
    return new TextMargins(LabelStyleCreatorModuleJNI.LabelStyleCreator_getTextMargins(swigCPtr, this), true);
  }

  public boolean isBreakLines() {
    return LabelStyleCreatorModuleJNI.LabelStyleCreator_isBreakLines(swigCPtr, this);
  }

  public void setBackgroundColor(ARGB argb) {
    // The ARGB wrapper travels with its pointer so that it stays reachable while the native call
    // runs.
    LabelStyleCreatorModuleJNI.LabelStyleCreator_setBackgroundColor(swigCPtr, this, ARGB.getCPtr(argb), argb);
  }

  public void setBorderColor(ARGB argb) {
    LabelStyleCreatorModuleJNI.LabelStyleCreator_setBorderColor(swigCPtr, this, ARGB.getCPtr(argb), argb);
  }

  public void setBorderWidth(float borderWidth) {
    LabelStyleCreatorModuleJNI.LabelStyleCreator_setBorderWidth(swigCPtr, this, borderWidth);
  }

  public void setBreakLines(boolean breakLines) {
    LabelStyleCreatorModuleJNI.LabelStyleCreator_setBreakLines(swigCPtr, this, breakLines);
  }

  public void setFontName(String fontName) {
    LabelStyleCreatorModuleJNI.LabelStyleCreator_setFontName(swigCPtr, this, fontName);
  }

  public void setFontSize(float fontSize) {
    LabelStyleCreatorModuleJNI.LabelStyleCreator_setFontSize(swigCPtr, this, fontSize);
  }

  public void setStrokeColor(ARGB argb) {
    LabelStyleCreatorModuleJNI.LabelStyleCreator_setStrokeColor(swigCPtr, this, ARGB.getCPtr(argb), argb);
  }

  public void setStrokeWidth(float strokeWidth) {
    LabelStyleCreatorModuleJNI.LabelStyleCreator_setStrokeWidth(swigCPtr, this, strokeWidth);
  }

  public void setTextField(String textField) {
    LabelStyleCreatorModuleJNI.LabelStyleCreator_setTextField(swigCPtr, this, textField);
  }

  public void setTextMargins(TextMargins textMargins) {
    // The margins wrapper is passed with its pointer, in the same way as the color setters, so
    // that it stays reachable during the call.
    LabelStyleCreatorModuleJNI.LabelStyleCreator_setTextMargins(swigCPtr, this, TextMargins.getCPtr(textMargins), textMargins);
  }

  @Override
  public long swigGetRawPtr() {
    return LabelStyleCreatorModuleJNI.LabelStyleCreator_swigGetRawPtr(swigCPtr, this);
  }

}
