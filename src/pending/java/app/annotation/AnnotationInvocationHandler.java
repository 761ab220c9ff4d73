/*
 * Answers method calls on an annotation proxy from stored data. annotationType returns the stored
 * class, toString and hashCode return their lazies' values, and a one-argument equals goes to the
 * converter. Any other method name is looked up as an element in the value map.
 */
package app.annotation;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Map;

import ka.Intrinsics;

import reflect.ReflectionError;

import y9.Lazy;

public final class AnnotationInvocationHandler implements InvocationHandler {
    public final Class annotationType;
    public final Lazy hashCodeValue;
    public final Converter converter;
    public final Map<String, Object> valueMap;
    public final Lazy toStringValue;

    public AnnotationInvocationHandler(Class type, y9.i_2 toStringLazy, y9.i_2 hashCodeLazy, Converter converter, Map<String, Object> map) {
        this.annotationType = type;
        this.toStringValue = toStringLazy;
        this.hashCodeValue = hashCodeLazy;
        this.converter = converter;
        this.valueMap = map;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] args) {
        Intrinsics.e("method", method);
        String name = method.getName();
        if (name != null) {
            switch (name) {
                case "annotationType":
                    return this.annotationType;
                case "toString":
                    return this.toStringValue.getValue();
                case "hashCode":
                    return this.hashCodeValue.getValue();
            }
        }
        if (Intrinsics.a(name, "equals") && args != null && args.length == 1) {
            return this.converter.convert(z9.i_2.n1(args));
        }
        // The containsKey check means an element stored with a null value still returns null
        // instead of failing.
        if (this.valueMap.containsKey(name)) {
            return this.valueMap.get(name);
        }
        // Unknown names, including equals with another argument count, throw ReflectionError
        // listing the method and its arguments, or an empty array when none were passed.
        throw new ReflectionError("Method is not supported: " + method + " (args: " + z9.i_2.o1(args == null ? new Object[0] : args) + ')');
    }
}
