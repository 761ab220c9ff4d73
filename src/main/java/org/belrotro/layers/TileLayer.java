/*
 * Layer subclass for tiled sources that keeps a second copy of the native handle in its own
 * private field. Its delete frees the native object through TileLayerModuleJNI and then calls
 * Layer.delete, which finds swigCMemOwn cleared and only zeroes Layer's handle.
 * newInstanceWithPolymorphic repeats Layer's lookup but casts to TileLayer.
 */
package org.belrotro.layers;

import android.util.Log;

import java.lang.reflect.Constructor;

/**
 * Layer for tiled datasources, such as
 * maps.
*/
public class TileLayer extends Layer {
  private transient long swigCPtr;

  public TileLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TileLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * For an owning TileLayer the first call clears the flag, runs delete_TileLayer once and zeroes
   * both handles; a later call from finalize finds both handles 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TileLayerModuleJNI.delete_TileLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static TileLayer newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    if(cPtr == 0) {
      return null;
    }
    TileLayer instance = null;
    Object obj = TileLayerModuleJNI.TileLayer_getManagerObject(cPtr, null);
    if(obj != null) {
      instance = (TileLayer)obj;
    } else {
      String clsName = TileLayerModuleJNI.TileLayer_getClassName(cPtr, null);
      try {
        Class<?> clazz = Class.forName( "org.belrotro.layers." + clsName );
        Class<?>[] constructorArgTypes = new Class[1+1];
        constructorArgTypes[0] = Long.TYPE;
        constructorArgTypes[1] = Boolean.TYPE;
        Constructor<?> construtor = clazz.getDeclaredConstructor(constructorArgTypes);
        Object[] constructorArgs = new Object[1+1];
        constructorArgs[0] = Long.valueOf(cPtr);
        constructorArgs[1] = cMemoryOwn;
        
        // A class that is a Layer but not a TileLayer makes this cast throw, which is caught and
        // logged, giving null.
        instance = (TileLayer)construtor.newInstance(constructorArgs);
      } catch(Exception e) {
        Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: "+ clsName + " error: " + e.getMessage(), e);
      }
    }
    return instance;
  }

  public String getClassName() {
    return TileLayerModuleJNI.TileLayer_getClassName(swigCPtr, this);
  }

  public Object getManagerObject() {
    return TileLayerModuleJNI.TileLayer_getManagerObject(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    long ans = (TileLayerModuleJNI.TileLayer_swigGetRawPtr(swigCPtr, this));
    return ans;
  }

}
