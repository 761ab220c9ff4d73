/*
 * Base Java wrapper for native map layers: visibility, opacity, refresh and a visible zoom range
 * are forwarded to LayerModuleJNI on a long handle. newInstanceWithPolymorphic turns a bare native
 * handle into a Java object, either the instance already attached to it or one built by reflection
 * from the native class name, and LayerVector uses it to hand out elements. Equality and hashing
 * go by the raw native pointer, so separate wrappers of one native layer compare equal. Subclasses
 * keep their own handle and chain their delete to this one.
 */
package org.belrotro.layers;

import android.util.Log;

import java.lang.reflect.Constructor;

import org.belrotro.core.Range;

public class Layer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Layer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Layer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Runs once per handle. Subclass deletes reach this with swigCMemOwn already false, so here only
   * the handle is cleared and the native layer is not freed twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LayerModuleJNI.delete_Layer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static Layer newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    if(cPtr == 0) {
      return null;
    }
    Layer instance = null;
    // The static lookup passes null for the Java object; a non-null result is the attached Java
    // object and is returned without using cMemoryOwn.
    Object obj = LayerModuleJNI.Layer_getManagerObject(cPtr, null);
    if(obj != null) {
      instance = (Layer)obj;
    } else {
      // Otherwise the native class name selects a class in org.belrotro.layers, which must declare a
      // (long, boolean) constructor.
      String clsName = LayerModuleJNI.Layer_getClassName(cPtr, null);
      try {
        Class<?> clazz = Class.forName( "org.belrotro.layers." + clsName );
        Class<?>[] constructorArgTypes = new Class[1+1];
        constructorArgTypes[0] = Long.TYPE;
        constructorArgTypes[1] = Boolean.TYPE;
        Constructor<?> construtor = clazz.getDeclaredConstructor(constructorArgTypes);
        Object[] constructorArgs = new Object[1+1];
        constructorArgs[0] = Long.valueOf(cPtr);
        constructorArgs[1] = cMemoryOwn;
        
        // A missing class, a missing constructor, a throwing constructor or a class that is not a
        // Layer all land in the catch, so the caller gets null, not an exception.
        instance = (Layer)construtor.newInstance(constructorArgs);
      } catch(Exception e) {
        Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: "+ clsName + " error: " + e.getMessage(), e);
      }
    }
    return instance;
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Layer)
      equal = ((Layer)obj).swigGetRawPtr() == this.swigGetRawPtr();
    return equal;
  }
  
  public int hashCode() {
	// Keeps the low 32 bits of the raw pointer, so equal layers always hash alike.
	return (int)this.swigGetRawPtr(); 
  }

  public void setVisible(boolean visible) {
    LayerModuleJNI.Layer_setVisible(swigCPtr, this, visible);
  }

  public boolean isVisible() {
    return LayerModuleJNI.Layer_isVisible(swigCPtr, this);
  }

  public float getOpacity() {
    return LayerModuleJNI.Layer_getOpacity(swigCPtr, this);
  }

  public void setOpacity(float opacity) {
    LayerModuleJNI.Layer_setOpacity(swigCPtr, this, opacity);
  }

  public void refresh() {
    LayerModuleJNI.Layer_refresh(swigCPtr, this);
  }

  public void setVisibleZoomRange(Range range) {
    LayerModuleJNI.Layer_setVisibleZoomRange(swigCPtr, this, Range.getCPtr(range), range);
  }

  public Range getVisibleZoomRange() {
    // The Range is wrapped as owner, so its delete or finalize frees the native value returned
    // here.
    return new Range(LayerModuleJNI.Layer_getVisibleZoomRange(swigCPtr, this), true);
  }

  public String getClassName() {
    return LayerModuleJNI.Layer_getClassName(swigCPtr, this);
  }

  public Object getManagerObject() {
    return LayerModuleJNI.Layer_getManagerObject(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    long ans = (LayerModuleJNI.Layer_swigGetRawPtr(swigCPtr, this));
    return ans;
  }

}
