/*
 * Encodes a single boolean or string, returning encoder.ApiCall; either call may throw
 * IOException.
 */
package encoding;

import java.io.IOException;

public interface ValueEncoder {
    encoder.ApiCall encodeBoolean(boolean value) throws IOException;

    encoder.ApiCall encodeString(String str) throws IOException;
}
