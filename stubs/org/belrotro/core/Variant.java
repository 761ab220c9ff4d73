// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// a metadata value (string, number or boolean) of a vector element, kept in NativeHeap.
package org.belrotro.core;

public class Variant {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Variant(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  public Variant(String value) { this(NativeHeap.alloc("Variant", new String[]{"value"}, new Object[]{value}), true); }

  public Variant(double value) { this(NativeHeap.alloc("Variant", new String[]{"value"}, new Object[]{value}), true); }

  public Variant(long value) { this(NativeHeap.alloc("Variant", new String[]{"value"}, new Object[]{value}), true); }

  public Variant(boolean value) { this(NativeHeap.alloc("Variant", new String[]{"value"}, new Object[]{value}), true); }

  public static long getCPtr(Variant obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** The value as text; a number gives its decimal form, a missing value an empty string. */
  public String getString() { return NativeHeap.getString(swigCPtr, "value"); }

  public double getDouble() {
    Object v = NativeHeap.get(swigCPtr, "value");
    return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString());
  }

  @Override
  public String toString() { return getString(); }
}
