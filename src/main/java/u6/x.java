package u6;

/**
 * Wraps a type adapter so that JSON nulls are read as null and null values are written as JSON null.
 */
public final class x extends y_2<Object> {
    public final y_2 a;

    public x(y_2 delegate) {
        this.a = delegate;
    }

    @Override public final Object a(com.google.gson.stream.JsonReader reader) throws java.io.IOException {
        if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
            // The null token is consumed before returning, so the next read starts at the
            // following token.
            reader.nextNull();
            return null;
        }

        return a.a(reader);
    }

    @Override public final void b(com.google.gson.stream.JsonWriter writer, Object value) throws java.io.IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            a.b(writer, value);
        }
    }
}
