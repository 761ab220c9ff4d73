/*
 * The root Java wrapper for native styles. It stores the native address and an ownership flag, and
 * subclasses share that flag through swigCMemOwn. getColor, the class name and the manager object
 * are read through StyleModuleJNI. equals and hashCode both come from swigGetRawPtr, so equality
 * follows the native object rather than Java identity. delete frees the native style once when it
 * is owned, and finalize calls delete.
 */
package org.belrotro.styles;


import java.lang.reflect.Constructor;

import org.belrotro.graphics.ARGB;


public class Style {
  private transient long swigCPtr;
  /**
   * Protected so that subclass delete methods can clear it before calling up to Style.delete,
   * which then skips delete_Style.
   */
  protected transient boolean swigCMemOwn;
  
  /**
   * Address 0 gives null, and an attached Java object is returned as it is. Otherwise the native
   * class name selects a class in this package to build reflectively, with failures logged and
   * null returned.
   */
  public static Style newInstanceWithPolymorphic(long objectAddress, boolean cMemoryOwn) {
    Object managerObject;
    String className;
    Style object = null;
    if (objectAddress != 0) {
      managerObject = StyleModuleJNI.Style_getManagerObject(objectAddress, null);
      if (managerObject != null) {
        object = (Style)managerObject;
      } else {
       className = StyleModuleJNI.Style_getClassName(objectAddress, null);
       try {
          Class c = Class.forName("org.belrotro.styles." + className);
          Constructor<Style> con = c.getDeclaredConstructor(new Class[]{long.class, boolean.class});
          object = con.newInstance(objectAddress, cMemoryOwn);
        } catch (Exception e) {
          android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage(), e);
        }
      }
    }
    return object;
  }
  public Style(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Style obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
  if (swigCPtr != 0) {
    if (swigCMemOwn) {
      swigCMemOwn = false;
      StyleModuleJNI.delete_Style(swigCPtr);
    }
    swigCPtr = 0;
  }
  }
  
  public boolean equals(Object other) {
    // Compares the values returned by swigGetRawPtr, so two distinct Java wrappers reporting the
    // same raw pointer are equal.
    return (other instanceof Style) && (((Style) other).swigGetRawPtr() == swigGetRawPtr());
  }
  
  public void finalize() {
  delete();
  }
  
  public String getClassName() {
    return StyleModuleJNI.Style_getClassName(swigCPtr, this);
  }
  public ARGB getColor() {
    // Wraps the returned color address in a new ARGB constructed with ownership true, so each call
    // yields a separate object.
    return new ARGB(StyleModuleJNI.Style_getColor(swigCPtr, this), true);
  }
  public Object getManagerObject() {
    return StyleModuleJNI.Style_getManagerObject(swigCPtr, this);
  }
  public int hashCode() {
    // The cast keeps only the low 32 bits of the raw pointer: equal objects share a hash, and
    // different pointers can still collide.
    return (int) swigGetRawPtr();
  }
  public long swigGetRawPtr() {
    return StyleModuleJNI.Style_swigGetRawPtr(swigCPtr, this);
  }
}
