// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// how a marker's fade and size animate.
package org.belrotro.styles;

public enum AnimationType {
  ANIMATION_TYPE_SMOOTHSTEP,
  ANIMATION_TYPE_SPRING
}
