/*
 * A mutable native builder for polygon styles, extending StyleCreator so the colour setter and
 * getter come from the base class. It adds reading and writing of a LineStyle through
 * PolygonStyleCreatorModuleJNI, and buildStyle asks the native builder for a PolygonStyle. The
 * no-argument constructor allocates and owns a new native builder. delete frees it once and then
 * defers to StyleCreator.delete.
 */
package org.belrotro.styles;


import java.lang.reflect.Constructor;


public class PolygonStyleCreator extends StyleCreator {
  private transient long swigCPtr;
  
  /**
   * Returns null for address 0 and an attached Java object when one exists. Otherwise it
   * reflectively builds the class named natively, or logs the error and returns null.
   */
  public static PolygonStyleCreator newInstanceWithPolymorphic(long objectAddress, boolean cMemoryOwn) {
    Object managerObject;
    String className;
    PolygonStyleCreator object = null;
    if (objectAddress != 0) {
      managerObject = PolygonStyleCreatorModuleJNI.PolygonStyleCreator_getManagerObject(objectAddress, null);
      if (managerObject != null) {
        object = (PolygonStyleCreator)managerObject;
      } else {
       className = PolygonStyleCreatorModuleJNI.PolygonStyleCreator_getClassName(objectAddress, null);
       try {
          Class c = Class.forName("org.belrotro.styles." + className);
          Constructor<PolygonStyleCreator> con = c.getDeclaredConstructor(new Class[]{long.class, boolean.class});
          object = con.newInstance(objectAddress, cMemoryOwn);
        } catch (Exception e) {
          android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage(), e);
        }
      }
    }
    return object;
  }
  public PolygonStyleCreator() {
    // Allocates a native builder with new_PolygonStyleCreator and takes ownership of it.
    this(PolygonStyleCreatorModuleJNI.new_PolygonStyleCreator(), true);
  }
  
  public PolygonStyleCreator(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(PolygonStyleCreator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public PolygonStyle buildStyle() {
    // An address of 0 gives null. Otherwise PolygonStyle.newInstanceWithPolymorphic wraps the
    // built style with ownership true, so the caller's wrapper frees it.
    long cPtr = PolygonStyleCreatorModuleJNI.PolygonStyleCreator_buildStyle(swigCPtr, this);
    return (cPtr == 0) ? null : PolygonStyle.newInstanceWithPolymorphic(cPtr, true);
  }
  
  /**
   * The shared ownership flag is cleared before the native delete, so the StyleCreator.delete
   * reached through super.delete only zeroes its own address and never calls delete_StyleCreator.
   */
  public synchronized void delete() {
  if (swigCPtr != 0) {
    if (swigCMemOwn) {
      swigCMemOwn = false;
      PolygonStyleCreatorModuleJNI.delete_PolygonStyleCreator(swigCPtr);
    }
    swigCPtr = 0;
  }
  super.delete();
  }
  
  public void finalize() {
  delete();
  }
  
  public String getClassName() {
    return PolygonStyleCreatorModuleJNI.PolygonStyleCreator_getClassName(swigCPtr, this);
  }
  public LineStyle getLineStyle() {
    long cPtr = PolygonStyleCreatorModuleJNI.PolygonStyleCreator_getLineStyle(swigCPtr, this);
    // An address of 0 maps to null; otherwise a LineStyle wrapper is built with ownership true on
    // every call.
    return (cPtr == 0) ? null : LineStyle.newInstanceWithPolymorphic(cPtr, true);
  }
  public Object getManagerObject() {
    return PolygonStyleCreatorModuleJNI.PolygonStyleCreator_getManagerObject(swigCPtr, this);
  }
  public void setLineStyle(LineStyle lineStyle) {
    // Sends both the LineStyle's address from getCPtr and the LineStyle object itself.
    PolygonStyleCreatorModuleJNI.PolygonStyleCreator_setLineStyle(swigCPtr, this, LineStyle.getCPtr(lineStyle), lineStyle);
  }
  public long swigGetRawPtr() {
    return PolygonStyleCreatorModuleJNI.PolygonStyleCreator_swigGetRawPtr(swigCPtr, this);
  }
}
