/*
 * Declares field-adding calls keyed by FieldDescriptor for objects, booleans, ints and longs, plus
 * two deprecated forms keyed by a number or a string. Each returns encoder.ApiCall and may throw
 * IOException.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoderContext {
    encoder.ApiCall add(FieldDescriptor fieldDescriptor, Object obj) throws IOException;

    encoder.ApiCall addBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    encoder.ApiCall addInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    encoder.ApiCall addLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    @Deprecated
    encoder.ApiCall addIntLegacy(int number, String value) throws IOException;

    @Deprecated
    encoder.ApiCall addStringObjectLegacy(String value, Object object) throws IOException;
}
