/*
 * The root Java wrapper for native style builders, holding the builder's address and an ownership
 * flag shared with subclasses. Colour is read and written through StyleCreatorModuleJNI. equals
 * and hashCode rely on swigGetRawPtr rather than Java identity. delete frees an owned builder once
 * and zeroes the address, and finalize repeats delete as a fallback.
 */
package org.belrotro.styles;


import java.lang.reflect.Constructor;

import org.belrotro.graphics.ARGB;


public class StyleCreator {
  private transient long swigCPtr;
  /**
   * Protected so that subclasses clear it before their own native delete, which stops this class's
   * delete from freeing the same object again.
   */
  protected transient boolean swigCMemOwn;
  
  /**
   * Null for address 0, and an attached Java object when one exists. Otherwise the class named
   * natively is loaded from org.belrotro.styles and built through its (long, boolean) constructor,
   * with errors logged and null returned.
   */
  public static StyleCreator newInstanceWithPolymorphic(long objectAddress, boolean cMemoryOwn) {
    Object managerObject;
    String className;
    StyleCreator object = null;
    if (objectAddress != 0) {
      managerObject = StyleCreatorModuleJNI.StyleCreator_getManagerObject(objectAddress, null);
      if (managerObject != null) {
        object = (StyleCreator)managerObject;
      } else {
       className = StyleCreatorModuleJNI.StyleCreator_getClassName(objectAddress, null);
       try {
          Class c = Class.forName("org.belrotro.styles." + className);
          Constructor<StyleCreator> con = c.getDeclaredConstructor(new Class[]{long.class, boolean.class});
          object = con.newInstance(objectAddress, cMemoryOwn);
        } catch (Exception e) {
          android.util.Log.e("belrotro Mobile SDK", "belrotro Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage(), e);
        }
      }
    }
    return object;
  }
  public StyleCreator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(StyleCreator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * The flag is cleared before delete_StyleCreator, so a second delete or finalize does not free
   * twice; the address is zeroed even when this wrapper was not the owner.
   */
  public synchronized void delete() {
  if (swigCPtr != 0) {
    if (swigCMemOwn) {
      swigCMemOwn = false;
      StyleCreatorModuleJNI.delete_StyleCreator(swigCPtr);
    }
    swigCPtr = 0;
  }
  }
  
  public boolean equals(Object other) {
    // Equal only to another StyleCreator with the same swigGetRawPtr value.
    return (other instanceof StyleCreator) && (((StyleCreator) other).swigGetRawPtr() == swigGetRawPtr());
  }
  
  public void finalize() {
  delete();
  }
  
  public String getClassName() {
    return StyleCreatorModuleJNI.StyleCreator_getClassName(swigCPtr, this);
  }
  public ARGB getColor() {
    return new ARGB(StyleCreatorModuleJNI.StyleCreator_getColor(swigCPtr, this), true);
  }
  public Object getManagerObject() {
    return StyleCreatorModuleJNI.StyleCreator_getManagerObject(swigCPtr, this);
  }
  public int hashCode() {
    // The low 32 bits of the raw pointer, which keeps the hash consistent with equals.
    return (int) swigGetRawPtr();
  }
  public void setColor(ARGB color) {
    // Passes the colour's address from ARGB.getCPtr together with the ARGB object itself.
    StyleCreatorModuleJNI.StyleCreator_setColor(swigCPtr, this, ARGB.getCPtr(color), color);
  }
  public long swigGetRawPtr() {
    return StyleCreatorModuleJNI.StyleCreator_swigGetRawPtr(swigCPtr, this);
  }
}
