/*
 * Java side of a native online layer that extends VectorTileLayer and keeps its own copy of the
 * native handle. Its delete frees the native object through BelrotroOnlineLayerModuleJNI and then
 * calls super.delete with swigCMemOwn already false. newInstanceWithPolymorphic returns the Java
 * object attached to a native handle, or builds the named class by reflection.
 */
package org.belrotro.layers;

import android.util.Log;

import java.lang.reflect.Constructor;

public class BelrotroOnlineLayer extends VectorTileLayer {
  /**
   * Kept apart from any handle held in the superclasses, set from the same cPtr passed to super.
   */
  private transient long swigCPtr;

  public BelrotroOnlineLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BelrotroOnlineLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete and before super.delete, so the superclass chain
   * sees it false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BelrotroOnlineLayerModuleJNI.delete_BelrotroOnlineLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Same lookup as in Layer, but the result is cast to BelrotroOnlineLayer. A class outside this
   * type makes the cast throw inside the try, which is logged, and null is returned.
   */
  public static BelrotroOnlineLayer newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    if(cPtr == 0) {
      return null;
    }
    BelrotroOnlineLayer instance = null;
    // A Java object already attached to the native layer is returned as is, and cMemoryOwn is then
    // unused.
    Object obj = BelrotroOnlineLayerModuleJNI.BelrotroOnlineLayer_getManagerObject(cPtr, null);
    if(obj != null) {
      instance = (BelrotroOnlineLayer)obj;
    } else {
      String clsName = BelrotroOnlineLayerModuleJNI.BelrotroOnlineLayer_getClassName(cPtr, null);
      try {
        // A null class name becomes org.belrotro.layers.null, whose lookup fails and is logged
        // like any other failure.
        Class<?> clazz = Class.forName( "org.belrotro.layers." + clsName );
        Class<?>[] constructorArgTypes = new Class[1+1];
        constructorArgTypes[0] = Long.TYPE;
        constructorArgTypes[1] = Boolean.TYPE;
        Constructor<?> construtor = clazz.getDeclaredConstructor(constructorArgTypes);
        Object[] constructorArgs = new Object[1+1];
        constructorArgs[0] = Long.valueOf(cPtr);
        constructorArgs[1] = cMemoryOwn;
        
        instance = (BelrotroOnlineLayer)construtor.newInstance(constructorArgs);
      } catch(Exception e) {
        Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: "+ clsName + " error: " + e.getMessage(), e);
      }
    }
    return instance;
  }

  public String getClassName() {
    return BelrotroOnlineLayerModuleJNI.BelrotroOnlineLayer_getClassName(swigCPtr, this);
  }

  public Object getManagerObject() {
    return BelrotroOnlineLayerModuleJNI.BelrotroOnlineLayer_getManagerObject(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    long ans = (BelrotroOnlineLayerModuleJNI.BelrotroOnlineLayer_swigGetRawPtr(swigCPtr, this));
    return ans;
  }

}
