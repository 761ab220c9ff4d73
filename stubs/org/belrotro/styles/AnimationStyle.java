// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// the animation of a marker's appearance, kept in NativeHeap.
package org.belrotro.styles;

import org.belrotro.core.NativeHeap;

public class AnimationStyle {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public AnimationStyle(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  public static AnimationStyle newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    return cPtr == 0 ? null : new AnimationStyle(cPtr, cMemoryOwn);
  }

  public static long getCPtr(AnimationStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public AnimationType getFadeAnimationType() { return (AnimationType) NativeHeap.get(swigCPtr, "fadeAnimationType"); }

  public AnimationType getSizeAnimationType() { return (AnimationType) NativeHeap.get(swigCPtr, "sizeAnimationType"); }

  public float getPhaseInDuration() { return NativeHeap.getFloat(swigCPtr, "phaseInDuration"); }

  public float getPhaseOutDuration() { return NativeHeap.getFloat(swigCPtr, "phaseOutDuration"); }
}
