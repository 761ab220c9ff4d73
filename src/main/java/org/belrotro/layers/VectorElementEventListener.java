/*
 * Lets Java code receive vector element clicks from native code. The no-argument constructor
 * creates a native listener and connects it to this Java object so native calls can be routed to
 * it. The ownership flag decides whether delete, also called from finalize, frees the native
 * listener, and swigReleaseOwnership and swigTakeOwnership change that flag on both sides.
 * newInstanceWithPolymorphic maps a native handle back to the connected Java object when there is
 * one.
 */
package org.belrotro.layers;

import android.util.Log;

import java.lang.reflect.Constructor;

import org.belrotro.ui.ElementClickData;

/**
 * Listener for vector element click events. Subclasses override
 * onVectorElementClicked to handle the events.
 */
public class VectorElementEventListener {
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native listener; the ownership methods
   * and swigDirectorDisconnect change it.
   */
  protected transient boolean swigCMemOwn;

  public VectorElementEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElementEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }
  
  /**
   * Clearing the flag before the native delete stops a second call, or a later finalize, from
   * freeing the native listener twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementEventListenerModuleJNI.delete_VectorElementEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Returns the Java object already attached to the native listener, if any, so callbacks reach
   * the subclass instance that registered. Otherwise it builds the class named natively from
   * org.belrotro.layers. Failures are logged and give null.
   */
  public static VectorElementEventListener newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    if(cPtr == 0) {
      return null;
    }
    VectorElementEventListener instance = null;
    Object obj = VectorElementEventListenerModuleJNI.VectorElementEventListener_getManagerObject(cPtr, null);
    if(obj != null) {
      instance = (VectorElementEventListener)obj;
    } else {
      String clsName = VectorElementEventListenerModuleJNI.VectorElementEventListener_getClassName(cPtr, null);
      try {
        Class<?> clazz = Class.forName( "org.belrotro.layers." + clsName );
        Class<?>[] constructorArgTypes = new Class[1+1];
        constructorArgTypes[0] = Long.TYPE;
        constructorArgTypes[1] = Boolean.TYPE;
        Constructor<?> construtor = clazz.getDeclaredConstructor(constructorArgTypes);
        Object[] constructorArgs = new Object[1+1];
        constructorArgs[0] = Long.valueOf(cPtr);
        constructorArgs[1] = cMemoryOwn;
        
        instance = (VectorElementEventListener)construtor.newInstance(constructorArgs);
      } catch(Exception e) {
        Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: "+ clsName + " error: " + e.getMessage(), e);
      }
    }
    return instance;
  }
  
  /**
   * The connect call must follow this(...), because it reads swigCPtr and swigCMemOwn, which hold
   * the new native listener only after that call.
   */
  public VectorElementEventListener() {
    this(VectorElementEventListenerModuleJNI.new_VectorElementEventListener(), true);
    VectorElementEventListenerModuleJNI.VectorElementEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  /**
   * Uses the plain native call for this exact class and the explicit
   * base-class call for subclasses.
   */
  public boolean onVectorElementClicked(ElementClickData elementClickData) {
    // The test is exact class equality, so every subclass takes the explicit call, even one that
    // does not override this method.
    return (getClass() == VectorElementEventListener.class) ? VectorElementEventListenerModuleJNI.VectorElementEventListener_onVectorElementClicked(swigCPtr, this, ElementClickData.getCPtr(elementClickData), elementClickData) : VectorElementEventListenerModuleJNI.VectorElementEventListener_onVectorElementClickedSwigExplicitVectorElementEventListener(swigCPtr, this, ElementClickData.getCPtr(elementClickData), elementClickData);
  }
  
  public String getClassName() {
    return VectorElementEventListenerModuleJNI.VectorElementEventListener_getClassName(swigCPtr, this);
  }
  
  public Object getManagerObject() {
    return VectorElementEventListenerModuleJNI.VectorElementEventListener_getManagerObject(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    long ans = (VectorElementEventListenerModuleJNI.VectorElementEventListener_swigGetRawPtr(swigCPtr, this));
    return ans;
  }

  /**
   * After this, delete only clears the handle and leaves the native listener alive; the native
   * side is told the Java object no longer owns it.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VectorElementEventListenerModuleJNI.VectorElementEventListener_change_ownership(this, swigCPtr, false);
  }

  /**
   * The reverse of swigReleaseOwnership: delete will free the native listener again, and the
   * native side is told so.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VectorElementEventListenerModuleJNI.VectorElementEventListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * Clearing the flag first turns delete into a handle reset only: the native listener is kept and
   * this wrapper stops using it.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

}
