package org.belrotro.services;

/**
 * Map style.
 */
public enum BelrotroMapStyle {
  /**
   * Belrotro map style.
   */
  BELROTRO,
  /**
   * Map style for Standard Night theme.
   */
  STANDARD_NIGHT,
  /**
   * Map style for Standard Day theme
   */
  STANDARD_DAY,
  /**
   * Map style for Dreamy theme
   */
  DREAMY,
  /**
   * Map style for Dreamy Gold theme
   */
  DREAMY_GOLD;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * With default numbering a value equals its ordinal, so direct indexing usually hits. The linear
   * scan covers explicit values. Unknown values throw IllegalArgumentException.
   */
  public static BelrotroMapStyle swigToEnum(int swigValue) {
    BelrotroMapStyle[] swigValues = BelrotroMapStyle.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (BelrotroMapStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + BelrotroMapStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private BelrotroMapStyle() {
    // Values count up from 0 in declaration order, BELROTRO 0 through DREAMY_GOLD 4. The counter
    // lives in a nested class because enum constructors cannot use the enum's own static fields.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private BelrotroMapStyle(int swigValue) {
    this.swigValue = swigValue;
    // Later constants continue numbering from an explicit value.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private BelrotroMapStyle(BelrotroMapStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
