/*
 * Wraps a native vector tile layer whose pointer is stored in swigCPtr as well as in TileLayer.
 * newInstanceWithPolymorphic returns null for pointer 0. Otherwise it returns the Java object the
 * native side already reports, or it builds a class found by its native class name. delete
 * releases the native object once, and only if it is owned, before TileLayer's delete runs. The
 * tile cache capacity accessors forward the value to native code unchanged.
 */
package org.belrotro.layers;

public class VectorTileLayer extends TileLayer {
  private transient long swigCPtr;

  public static VectorTileLayer newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    if(cPtr == 0) {
      return null;
    }
    // A non-null manager object is returned directly, cast to VectorTileLayer, instead of building
    // a new wrapper.
    Object manObj = VectorTileLayerModuleJNI.VectorTileLayer_getManagerObject(cPtr, null);
    if(manObj != null) {
      return (VectorTileLayer) manObj;
    }
    String name = VectorTileLayerModuleJNI.VectorTileLayer_getClassName(cPtr, null);
    try {
      // The name is resolved only inside org.belrotro.layers, and the result must accept (long,
      // boolean).
      Class<?> cl = Class.forName("org.belrotro.layers." + name);
      Class<?>[] classes = new Class<?>[]{Long.TYPE, Boolean.TYPE};
      Object[] args = new Object[]{cPtr, cMemoryOwn};
      VectorTileLayer newInstance = (VectorTileLayer) cl.getDeclaredConstructor(classes).newInstance(args);
      return newInstance;
    } catch(Exception e) {
      // A failed lookup, constructor call or cast is logged under the name tried, and yields null.
      android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
      return null;
    }
  }

  public VectorTileLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    // This class keeps its own pointer so its delete can call the VectorTileLayer native
    // destructor.
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorTileLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is reset first, so finalize after an explicit delete does not free the object
      // again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorTileLayerModuleJNI.delete_VectorTileLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The parent's delete is always reached, whether or not a pointer was held here.
    super.delete();
  }

  public long swigGetRawPtr() {
    return VectorTileLayerModuleJNI.VectorTileLayer_swigGetRawPtr(swigCPtr, this);
  }

  public String getClassName() {
    return VectorTileLayerModuleJNI.VectorTileLayer_getClassName(swigCPtr, this);
  }

  public Object getManagerObject() {
    return VectorTileLayerModuleJNI.VectorTileLayer_getManagerObject(swigCPtr, this);
  }

   public long getTileCacheCapacity() {
    return VectorTileLayerModuleJNI.VectorTileLayer_getTileCacheCapacity(swigCPtr, this);
  }

   /**
    * Java passes the value on with no range check.
    */
   public void setTileCacheCapacity(long value) {
    VectorTileLayerModuleJNI.VectorTileLayer_setTileCacheCapacity(swigCPtr, this, value);
  }

}
