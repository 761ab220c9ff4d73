/*
 * A Java wrapper for a native polygon style, built on Style. It keeps its own copy of the native
 * address and reads the class name, manager object and attached LineStyle through
 * PolygonStyleModuleJNI. getColor, equals and hashCode are inherited from Style.
 */
package org.belrotro.styles;


import java.lang.reflect.Constructor;


public class PolygonStyle extends Style {
  private transient long swigCPtr;
  
  /**
   * Address 0 gives null, and an attached Java object is reused. Otherwise the class named by the
   * native side is built reflectively through its (long, boolean) constructor, and errors are
   * logged with null returned.
   */
  public static PolygonStyle newInstanceWithPolymorphic(long objectAddress, boolean cMemoryOwn) {
    Object managerObject;
    String className;
    PolygonStyle object = null;
    if (objectAddress != 0) {
      managerObject = PolygonStyleModuleJNI.PolygonStyle_getManagerObject(objectAddress, null);
      if (managerObject != null) {
        object = (PolygonStyle)managerObject;
      } else {
       className = PolygonStyleModuleJNI.PolygonStyle_getClassName(objectAddress, null);
       try {
          Class c = Class.forName("org.belrotro.styles." + className);
          Constructor<PolygonStyle> con = c.getDeclaredConstructor(new Class[]{long.class, boolean.class});
          object = con.newInstance(objectAddress, cMemoryOwn);
        } catch (Exception e) {
          android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage(), e);
        }
      }
    }
    return object;
  }
  public PolygonStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    // This field and Style's private field both hold the same address; each class's delete zeroes
    // its own copy.
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(PolygonStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Clearing swigCMemOwn here means that Style.delete, reached through super.delete, finds the
   * flag false and only zeroes its own address. As a result delete_PolygonStyle runs at most once,
   * and delete_Style is never called on this path.
   */
  public synchronized void delete() {
  if (swigCPtr != 0) {
    if (swigCMemOwn) {
      swigCMemOwn = false;
      PolygonStyleModuleJNI.delete_PolygonStyle(swigCPtr);
    }
    swigCPtr = 0;
  }
  super.delete();
  }
  
  public void finalize() {
  delete();
  }
  
  public String getClassName() {
    return PolygonStyleModuleJNI.PolygonStyle_getClassName(swigCPtr, this);
  }
  public LineStyle getLineStyle() {
    long cPtr = PolygonStyleModuleJNI.PolygonStyle_getLineStyle(swigCPtr, this);
    // An address of 0 maps to null; otherwise LineStyle's polymorphic factory builds the wrapper
    // with ownership true.
    return (cPtr == 0) ? null : LineStyle.newInstanceWithPolymorphic(cPtr, true);
  }
  public Object getManagerObject() {
    return PolygonStyleModuleJNI.PolygonStyle_getManagerObject(swigCPtr, this);
  }
  public long swigGetRawPtr() {
    return PolygonStyleModuleJNI.PolygonStyle_swigGetRawPtr(swigCPtr, this);
  }
}
