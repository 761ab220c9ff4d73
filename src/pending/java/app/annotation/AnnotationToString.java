/*
 * Zero-argument lambda that builds an annotation-style string: an '@', the type's canonical name,
 * then the map entries formatted by EntryFormatter between parentheses.
 */
package app.annotation;

import java.util.Map;

import app.functions.Function0;

import ka.Intrinsics;
import ka.Lambda;

import z9.q_2;

public final class AnnotationToString extends Lambda implements Function0 {
    public final Class<?> type;
    public final Map<?, ?> values;

    public AnnotationToString(Class<?> type, Map<?, ?> values) {
        super(0);
        this.type = type;
        this.values = values;
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        builder.append('@');
        // getCanonicalName returns null for local and anonymous classes, which StringBuilder
        // appends as the text null.
        builder.append(this.type.getCanonicalName());
        // Appends the formatted entries between parentheses
        q_2.c2(this.values.entrySet(), builder, "(", ")", EntryFormatter.INSTANCE, 48);
        String result = builder.toString();
        Intrinsics.e("StringBuilder().apply(builderAction).toString()", result);
        return result;
    }
}
