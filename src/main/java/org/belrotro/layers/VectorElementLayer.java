/*
 * Java wrapper for a native layer that holds vector elements; it extends VectorLayer and keeps its
 * own copy of the native handle. Element changes go to VectorElementLayerModuleJNI, with single
 * elements passed as handles from Element.getCPtr and groups passed as ElementVector handles, and
 * getAll returns a new owning ElementVector. Its delete frees the native layer through this
 * class's own call and clears swigCMemOwn before it chains to super.delete.
 */
package org.belrotro.layers;

import android.util.Log;

import java.lang.reflect.Constructor;

import org.belrotro.vectorelements.Element;
import org.belrotro.vectorelements.ElementVector;

/** Vector Element Layer */  
public class VectorElementLayer extends VectorLayer {
  /**
   * Separate from any handle in the superclasses, set from the same cPtr passed to super.
   */
  private transient long swigCPtr;

  public VectorElementLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElementLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Runs once per handle; the flag is cleared before the native delete, so the chain reached
   * through super.delete sees it false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementLayerModuleJNI.delete_VectorElementLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static VectorElementLayer newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    if(cPtr == 0) {
      return null;
    }
    VectorElementLayer instance = null;
    // An attached Java object is returned as is and cMemoryOwn is then unused; otherwise the
    // reflective path builds the named class, or it logs and returns null.
    Object obj = VectorElementLayerModuleJNI.VectorElementLayer_getManagerObject(cPtr, null);
    if(obj != null) {
      instance = (VectorElementLayer)obj;
    } else {
      String clsName = VectorElementLayerModuleJNI.VectorElementLayer_getClassName(cPtr, null);
      try {
        Class<?> clazz = Class.forName( "org.belrotro.layers." + clsName );
        Class<?>[] constructorArgTypes = new Class[1+1];
        constructorArgTypes[0] = Long.TYPE;
        constructorArgTypes[1] = Boolean.TYPE;
        Constructor<?> construtor = clazz.getDeclaredConstructor(constructorArgTypes);
        Object[] constructorArgs = new Object[1+1];
        constructorArgs[0] = Long.valueOf(cPtr);
        constructorArgs[1] = cMemoryOwn;
        
        instance = (VectorElementLayer)construtor.newInstance(constructorArgs);
      } catch(Exception e) {
        Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: "+ clsName + " error: " + e.getMessage(), e);
      }
    }
    return instance;
  }

  public ElementVector getAll() {
    // Each call wraps a new native result as owner, so the returned ElementVector frees it on
    // delete or finalize.
    return new ElementVector(VectorElementLayerModuleJNI.VectorElementLayer_getAll(swigCPtr, this), true);
  }

  public void add(Element element) {
    // A null element is sent as handle 0.
    VectorElementLayerModuleJNI.VectorElementLayer_add(swigCPtr, this, Element.getCPtr(element), element);
  }

  public void addAll(ElementVector elements) {
    VectorElementLayerModuleJNI.VectorElementLayer_addAll(swigCPtr, this, ElementVector.getCPtr(elements), elements);
  }

  public void clear() {
    VectorElementLayerModuleJNI.VectorElementLayer_clear(swigCPtr, this);
  }

  public boolean remove(Element element) {
    // The native result is returned unchanged.
    return VectorElementLayerModuleJNI.VectorElementLayer_remove(swigCPtr, this, Element.getCPtr(element), element);
  }

  public boolean removeAll(ElementVector elements) {
    return VectorElementLayerModuleJNI.VectorElementLayer_removeAll(swigCPtr, this, ElementVector.getCPtr(elements), elements);
  }

  public void setAll(ElementVector elements) {
    VectorElementLayerModuleJNI.VectorElementLayer_setAll(swigCPtr, this, ElementVector.getCPtr(elements), elements);
  }

  public String getClassName() {
    return VectorElementLayerModuleJNI.VectorElementLayer_getClassName(swigCPtr, this);
  }

  public Object getManagerObject() {
    return VectorElementLayerModuleJNI.VectorElementLayer_getManagerObject(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    long ans = (VectorElementLayerModuleJNI.VectorElementLayer_swigGetRawPtr(swigCPtr, this));
    return ans;
  }

}
