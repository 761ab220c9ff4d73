/*
 * Wraps a native vector layer held as a pointer in a long, kept in swigCPtr beside the copy Layer
 * holds. newInstanceWithPolymorphic turns a native pointer into a Java object: it reuses the Java
 * object the native side reports for that pointer, and otherwise builds one by reflection from the
 * native class name. delete frees the native object only while this wrapper owns it and then calls
 * Layer's delete; finalize calls delete as a fallback. Each accessor passes swigCPtr and this to
 * VectorLayerModuleJNI, so calls after delete has zeroed the pointer reach native code with 0.
 */
package org.belrotro.layers;

public class VectorLayer extends Layer {
  private transient long swigCPtr;

  public static VectorLayer newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    if(cPtr == 0) {
      return null;
    }
    // If the native side already reports a Java object for this pointer, that object is cast and
    // returned as is, and no second wrapper is built.
    Object manObj = VectorLayerModuleJNI.VectorLayer_getManagerObject(cPtr, null);
    if(manObj != null) {
      return (VectorLayer) manObj;
    }
    String name = VectorLayerModuleJNI.VectorLayer_getClassName(cPtr, null);
    try {
      // A class name Foo loads org.belrotro.layers.Foo. It must have a (long, boolean) constructor
      // and be a VectorLayer.
      Class<?> cl = Class.forName("org.belrotro.layers." + name);
      Class<?>[] classes = new Class<?>[]{Long.TYPE, Boolean.TYPE};
      Object[] args = new Object[]{cPtr, cMemoryOwn};
      VectorLayer newInstance = (VectorLayer) cl.getDeclaredConstructor(classes).newInstance(args);
      return newInstance;
    } catch(Exception e) {
      // Any failure, including an unknown name or a class that is not a VectorLayer, is logged and
      // becomes null, the same result as a zero pointer.
      android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
      return null;
    }
  }

  public VectorLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorLayer obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native delete, and the pointer is zeroed afterwards, so a
      // second call frees nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorLayerModuleJNI.delete_VectorLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this class has no pointer left.
    super.delete();
  }

  public long swigGetRawPtr() {
    return VectorLayerModuleJNI.VectorLayer_swigGetRawPtr(swigCPtr, this);
  }

  public String getClassName() {
    return VectorLayerModuleJNI.VectorLayer_getClassName(swigCPtr, this);
  }

  public Object getManagerObject() {
    return VectorLayerModuleJNI.VectorLayer_getManagerObject(swigCPtr, this);
  }

   public VectorElementEventListener getVectorElementEventListener() {
    long cPtr = VectorLayerModuleJNI.VectorLayer_getVectorElementEventListener(swigCPtr, this);
    // The wrapper for the returned listener is built with ownership set to true.
    return (cPtr == 0) ? null : VectorElementEventListener.newInstanceWithPolymorphic(cPtr, true);
  }

   public void setVectorElementEventListener(VectorElementEventListener value) {
    // A null listener is sent as pointer 0 through getCPtr, together with the Java object.
    VectorLayerModuleJNI.VectorLayer_setVectorElementEventListener(swigCPtr, this, VectorElementEventListener.getCPtr(value), value);
  }

}
