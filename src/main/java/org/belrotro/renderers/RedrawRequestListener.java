/*
 * Lets native rendering code ask Java for a redraw through onRedrawRequested. The object is either
 * wrapped around an existing native pointer or created by the no-argument constructor, which makes
 * a native object owned by this wrapper and connects it to this Java object. Subclasses override
 * onRedrawRequested to react. The ownership methods keep the Java flag and the native side in
 * step. swigDirectorDisconnect and delete both end with the pointer zeroed. After that,
 * onRedrawRequested and the other accessors pass 0 to native code.
 */
package org.belrotro.renderers;

public class RedrawRequestListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public static RedrawRequestListener newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    if(cPtr == 0) {
      return null;
    }
    // If a Java object is already linked to this pointer, it is returned rather than a new
    // wrapper.
    Object manObj = RedrawRequestListenerModuleJNI.RedrawRequestListener_getManagerObject(cPtr, null);
    if(manObj != null) {
      return (RedrawRequestListener) manObj;
    }
    String name = RedrawRequestListenerModuleJNI.RedrawRequestListener_getClassName(cPtr, null);
    try {
      Class<?> cl = Class.forName("org.belrotro.renderers." + name);
      Class<?>[] classes = new Class<?>[]{Long.TYPE, Boolean.TYPE};
      Object[] args = new Object[]{cPtr, cMemoryOwn};
      RedrawRequestListener newInstance = (RedrawRequestListener) cl.getDeclaredConstructor(classes).newInstance(args);
      return newInstance;
    } catch(Exception e) {
      // Any reflection error or failed cast gives null after the class name is logged.
      android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
      return null;
    }
  }

  public RedrawRequestListener(long cPtr, boolean cMemoryOwn) {
    // The constructor takes the ownership flag as given, so the caller decides whether delete
    // frees the native object.
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RedrawRequestListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper calls the native destructor. The flag is cleared first, so a repeat
      // call from finalize skips it.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RedrawRequestListenerModuleJNI.delete_RedrawRequestListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long swigGetRawPtr() {
    return RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetRawPtr(swigCPtr, this);
  }

  public String getClassName() {
    return RedrawRequestListenerModuleJNI.RedrawRequestListener_getClassName(swigCPtr, this);
  }

  public Object getManagerObject() {
    return RedrawRequestListenerModuleJNI.RedrawRequestListener_getManagerObject(swigCPtr, this);
  }

  public void onRedrawRequested() {
    // The call is chosen by runtime class. The exact base class calls the plain native method, and
    // every subclass calls the SwigExplicit variant.
    if (getClass() == RedrawRequestListener.class) RedrawRequestListenerModuleJNI.RedrawRequestListener_onRedrawRequested(swigCPtr, this); else RedrawRequestListenerModuleJNI.RedrawRequestListener_onRedrawRequestedSwigExplicitRedrawRequestListener(swigCPtr, this);
  }

  public RedrawRequestListener() {
    this(RedrawRequestListenerModuleJNI.new_RedrawRequestListener(), true);
    // Runs after this(...) has stored the new pointer and set ownership to true, so both are
    // passed to the native connect call.
    RedrawRequestListenerModuleJNI.RedrawRequestListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag and the native side are changed together, so they agree on which one frees the
    // object.
    RedrawRequestListenerModuleJNI.RedrawRequestListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    RedrawRequestListenerModuleJNI.RedrawRequestListener_change_ownership(this, swigCPtr, true);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first means delete only zeroes the pointer and does not free the native
    // object.
    swigCMemOwn = false;
    delete();
  }

}
