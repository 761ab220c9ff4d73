/*
 * Names a field together with a map of properties keyed by class; create gives an empty property
 * map. Two descriptors are equal when name and properties match, and hashCode combines them as
 * name*31+properties, so "id" with no properties yields 3355*31 = 104005. name must be non-null
 * for equals and hashCode, and toString prints only the property values.
 */
package encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(Map<Class<?>, Object> properties, String name) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor create(String name) {
        return new FieldDescriptor(Collections.emptyMap(), name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FieldDescriptor)) return false;
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return (this.name.equals(fieldDescriptor.name))
                && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        int hashCode2 = this.properties.hashCode();
        return (hashCode * 31) + hashCode2;
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{" + "name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
