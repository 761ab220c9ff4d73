/*
 * Wraps a native marker style creator object for Java callers: each getter and setter forwards to
 * a static native function, passing the stored native pointer together with this wrapper. The
 * static factory turns a raw pointer into a wrapper, reusing the Java object already bound to that
 * pointer when there is one. The constructor's flag records whether this wrapper owns the native
 * object. delete releases the native side at most once and then hands off to the parent's delete,
 * and finalize calls delete when the collector reclaims the wrapper.
 */
package org.belrotro.styles;


public class BaseMarkerStyleCreator extends StyleCreator {
  /**
   * Native address of the wrapped object as this class sees it. It is set after the parent
   * constructor runs and zeroed by delete, after which the native calls below receive 0.
   */
  private transient long swigCPtr;

  
  // Returns the cached Java wrapper, or builds one of the native object's runtime class by reflection.
  public static BaseMarkerStyleCreator newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    // A zero pointer means there is no native object, so the caller gets null and no lookup is
    // made.
    if (cPtr == 0) return null;
    Object cachedObj;
    // The lookup is by pointer alone, with a null owner. If a wrapper is already bound to the
    // pointer, it is returned as is and cMemoryOwn is ignored.
    cachedObj = BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_getManagerObject(cPtr, null);
    if(cachedObj != null) return (BaseMarkerStyleCreator)cachedObj;
    String classNamePrimary = BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_getClassName(cPtr, null);
    try {
      // The name comes from native code and must name a class in org.belrotro.styles with a (long,
      // boolean) constructor. Any lookup, construction or cast failure is caught and reported, and
      // the method then returns null.
      Class<?> c = Class.forName( "org.belrotro.styles." + classNamePrimary);
      // For a native class name X this loads org.belrotro.styles.X and calls its (long, boolean)
      // constructor with the same pointer and ownership flag.
      java.lang.reflect.Constructor<?> cons = c.getDeclaredConstructor(new Class[] { long.class, boolean.class });
      return (BaseMarkerStyleCreator) cons.newInstance(new Object[] { cPtr, cMemoryOwn });
    } catch (Exception ex) {
      android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + classNamePrimary + " error: " + ex.getMessage(), ex);
    }

    return null;
  }
  
  /**
   * Takes an existing native pointer. cMemoryOwn true makes this wrapper responsible for freeing
   * it in delete, and the pointer is also handed to the parent, which keeps its own copy.
   */
  public BaseMarkerStyleCreator(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Static so that a null wrapper can be passed; null maps to 0 instead of throwing.
   */
  public static long getCPtr(BaseMarkerStyleCreator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BaseMarkerStyleCreatorModuleJNI.delete_BaseMarkerStyleCreator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  public AnimationStyle getAnimationStyle() {
    // A 0 result maps to null. Otherwise the result goes through the factory with ownership true,
    // which may instead return a wrapper already bound to that pointer.
    long cPtr = BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_getAnimationStyle(swigCPtr, this);
    return (cPtr == 0) ? null : AnimationStyle.newInstanceWithPolymorphic(cPtr, true);
  }

  public float getAttachAnchorPointX() {
    return BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_getAttachAnchorPointX(swigCPtr, this);
  }

  public float getAttachAnchorPointY() {
    return BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_getAttachAnchorPointY(swigCPtr, this);
  }

  @Override
  public String getClassName() {
    return BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_getClassName(swigCPtr, this);
  }

  public float getHorizontalOffset() {
    return BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_getHorizontalOffset(swigCPtr, this);
  }

  @Override
  public Object getManagerObject() {
    return BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_getManagerObject(swigCPtr, this);
  }

  public int getPlacementPriority() {
    return BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_getPlacementPriority(swigCPtr, this);
  }

  public float getVerticalOffset() {
    return BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_getVerticalOffset(swigCPtr, this);
  }

  public boolean isCausesOverlap() {
    return BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_isCausesOverlap(swigCPtr, this);
  }

  public boolean isHideIfOverlapped() {
    return BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_isHideIfOverlapped(swigCPtr, this);
  }

  public boolean isScaleWithDPI() {
    return BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_isScaleWithDPI(swigCPtr, this);
  }

  public void setAnimationStyle(AnimationStyle style) {
    // The wrapper is passed alongside its pointer so that it stays reachable for the duration of
    // the native call.
    BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_setAnimationStyle(swigCPtr, this, AnimationStyle.getCPtr(style), style);
  }

  public void setAttachAnchorPoint(float x, float y) {
    // Sets both anchor coordinates in one native call instead of two calls through the single-axis
    // setters.
    BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_setAttachAnchorPoint(swigCPtr, this, x, y);
  }

  public void setAttachAnchorPointX(float x) {
    BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_setAttachAnchorPointX(swigCPtr, this, x);
  }

  public void setAttachAnchorPointY(float y) {
    BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_setAttachAnchorPointY(swigCPtr, this, y);
  }

  public void setCausesOverlap(boolean causesOverlap) {
    BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_setCausesOverlap(swigCPtr, this, causesOverlap);
  }

  public void setHideIfOverlapped(boolean hideIfOverlapped) {
    BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_setHideIfOverlapped(swigCPtr, this, hideIfOverlapped);
  }

  public void setHorizontalOffset(float horizontalOffset) {
    BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_setHorizontalOffset(swigCPtr, this, horizontalOffset);
  }

  public void setPlacementPriority(int priority) {
    BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_setPlacementPriority(swigCPtr, this, priority);
  }

  public void setScaleWithDPI(boolean scaleWithDPI) {
    BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_setScaleWithDPI(swigCPtr, this, scaleWithDPI);
  }

  public void setVerticalOffset(float verticalOffset) {
    BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_setVerticalOffset(swigCPtr, this, verticalOffset);
  }

  @Override
  public long swigGetRawPtr() {
    return BaseMarkerStyleCreatorModuleJNI.BaseMarkerStyleCreator_swigGetRawPtr(swigCPtr, this);
  }

}
