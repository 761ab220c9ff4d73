// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// collects the animation settings and builds an AnimationStyle.
package org.belrotro.styles;

import org.belrotro.core.NativeHeap;

public class AnimationStyleBuilder {
  private final long ptr = NativeHeap.alloc("AnimationStyleBuilder");

  public AnimationType getFadeAnimationType() { return (AnimationType) NativeHeap.get(ptr, "fadeAnimationType"); }

  public void setFadeAnimationType(AnimationType type) { NativeHeap.set(ptr, "fadeAnimationType", type); }

  public AnimationType getSizeAnimationType() { return (AnimationType) NativeHeap.get(ptr, "sizeAnimationType"); }

  public void setSizeAnimationType(AnimationType type) { NativeHeap.set(ptr, "sizeAnimationType", type); }

  public float getPhaseInDuration() { return NativeHeap.getFloat(ptr, "phaseInDuration"); }

  public void setPhaseInDuration(float seconds) { NativeHeap.set(ptr, "phaseInDuration", seconds); }

  public float getPhaseOutDuration() { return NativeHeap.getFloat(ptr, "phaseOutDuration"); }

  public void setPhaseOutDuration(float seconds) { NativeHeap.set(ptr, "phaseOutDuration", seconds); }

  public AnimationStyle buildStyle() { return new AnimationStyle(NativeHeap.derive(ptr, "AnimationStyle"), true); }
}
