// Stand-in for the native side of the belrotro map SDK (org.belrotro, a native vector-map renderer whose
// .so is not to be had). Keeps the objects the Java layer points at: each "native pointer" is a handle
// into this table, and each object keeps its class name, its properties, its list items (vectors,
// layer elements) and its Java peer. Nothing is drawn. Objects are never freed (delete_* is a no-op),
// so a wrapper that is finalized cannot take state away from another wrapper of the same object.
package org.belrotro.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NativeHeap {
  /** One native object. */
  public static final class Obj {
    public final String className;
    public Object peer;
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final List<Object> items = new ArrayList<>();
    public final Map<String, Long> metaData = new LinkedHashMap<>();

    Obj(String className) { this.className = className; }
  }

  private static final Map<Long, Obj> objects = new HashMap<>();
  private static long next = 1;

  private NativeHeap() {}

  /** Allocates an object of the given native class; names/values are its first properties. */
  public static synchronized long alloc(String className, String[] names, Object[] values) {
    long ptr = next++;
    Obj obj = new Obj(className);
    for (int i = 0; i < names.length; i++) obj.props.put(names[i], values[i]);
    objects.put(ptr, obj);
    return ptr;
  }

  public static long alloc(String className) {
    return alloc(className, new String[0], new Object[0]);
  }

  public static synchronized Obj obj(long ptr) {
    Obj obj = objects.get(ptr);
    if (obj == null) throw new IllegalStateException("belrotro stand-in: no native object at " + ptr);
    return obj;
  }

  /** A copy of the object's properties, items and metadata under another class name (creator → style). */
  public static long derive(long ptr, String className) {
    Obj from = obj(ptr);
    long copy = alloc(className);
    Obj to = obj(copy);
    to.props.putAll(from.props);
    to.items.addAll(from.items);
    to.metaData.putAll(from.metaData);
    return copy;
  }

  public static String className(long ptr) { return ptr == 0 ? null : obj(ptr).className; }

  public static Object peer(long ptr) { return ptr == 0 ? null : obj(ptr).peer; }

  /** Binds a Java object to its native object, so that lookups of the pointer give that same object back. */
  public static void connect(long ptr, Object peer) { obj(ptr).peer = peer; }

  public static List<Object> items(long ptr) { return obj(ptr).items; }

  public static void set(long ptr, String name, Object value) { obj(ptr).props.put(name, value); }

  public static Object get(long ptr, String name) { return obj(ptr).props.get(name); }

  public static float getFloat(long ptr, String name) {
    Object v = get(ptr, name);
    return v == null ? 0f : ((Number) v).floatValue();
  }

  public static double getDouble(long ptr, String name) {
    Object v = get(ptr, name);
    return v == null ? 0d : ((Number) v).doubleValue();
  }

  public static int getInt(long ptr, String name) {
    Object v = get(ptr, name);
    return v == null ? 0 : ((Number) v).intValue();
  }

  public static short getShort(long ptr, String name) {
    Object v = get(ptr, name);
    return v == null ? 0 : ((Number) v).shortValue();
  }

  public static long getLong(long ptr, String name) {
    Object v = get(ptr, name);
    return v == null ? 0L : ((Number) v).longValue();
  }

  public static boolean getBoolean(long ptr, String name) {
    Object v = get(ptr, name);
    return v != null && (Boolean) v;
  }

  public static String getString(long ptr, String name) {
    Object v = get(ptr, name);
    return v == null ? "" : v.toString();
  }

  /** Value equality of two native objects (same class, same properties and items). */
  public static boolean equalsInternal(long a, long b) {
    if (a == b) return true;
    if (a == 0 || b == 0) return false;
    Obj x = obj(a), y = obj(b);
    return x.className.equals(y.className) && x.props.equals(y.props) && x.items.equals(y.items);
  }

  public static int hashCodeInternal(long ptr) {
    Obj x = obj(ptr);
    return x.props.hashCode() * 31 + x.items.hashCode();
  }

  public static String describe(long ptr) {
    Obj x = obj(ptr);
    return x.className + x.props;
  }
}
