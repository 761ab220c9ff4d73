package u6;

/**
 * Wraps a type adapter so that JSON nulls are read as null and null values are written as JSON null.
 */
public final class x extends y_2<Object> {
    public final y_2 a;

    public x(y_2 delegate) {
        this.a = delegate;
    }

    @Override public final Object a(z6.a_2 reader) {
        // 9 is the null token
        if (reader.W() == 9) {
            // The null token is consumed before returning, so the next read starts at the
            // following token.
            reader.S();
            return null;
        }

        return a.a(reader);
    }

    @Override public final void b(z6.b_2 writer, Object value) {
        if (value == null) {
            writer.J();
        } else {
            a.b(writer, value);
        }
    }
}
