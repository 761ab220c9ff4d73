/*
 * Maps marker orientation values used by native code to Java constants. Each constant stores an
 * int, and swigToEnum turns an int back into its constant.
 */
package org.belrotro.styles;

public enum MarkerOrientation {
  /**
   * Built with no argument, so it takes the counter's starting value, 0, and moves the counter to
   * 1.
   */
  FACE_CAMERA,
  /**
   * Takes its value from native code and sets the counter to that value plus one.
   */
  GROUND(BaseMarkerStyleModuleJNI.GROUND_get());

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum's constructors may not use the enum's own
   * non-constant static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }

  public static MarkerOrientation swigToEnum(int swigValue) {
    MarkerOrientation[] swigValues = MarkerOrientation.class.getEnumConstants();
    // For an in-range value, the constant at that position is returned when its stored value
    // matches; for example, 0 gives FACE_CAMERA directly. Otherwise every constant is scanned, and
    // an unknown value throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MarkerOrientation swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MarkerOrientation.class + " with value " + swigValue);
  }

  private MarkerOrientation() {
    this.swigValue = SwigNext.next++;
  }

  private MarkerOrientation(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private MarkerOrientation(MarkerOrientation swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  public final int swigValue() {
    return swigValue;
  }
}
