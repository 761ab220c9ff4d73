/*
 * Parses EXIF metadata from a stream and closes the stream whether or not parsing worked.
 */
package app.media;

import java.io.IOException;
import java.io.InputStream;

public final class ExifHolder {
    /**
     * Null when reading threw an IOException; errors of any other kind propagate after the stream
     * is closed.
     */
    public final androidx.exifinterface.media.ExifInterface exif;

    public ExifHolder(InputStream inputStream) {
        androidx.exifinterface.media.ExifInterface reader;
        try {
            reader = new androidx.exifinterface.media.ExifInterface(inputStream);
        } catch (IOException unused) {
            reader = null;
        } catch (Throwable th) {
            try {
                inputStream.close();
            } catch (IOException unused2) {
            }
            throw th;
        }
        try {
            inputStream.close();
        } catch (IOException unused3) {
        }
        this.exif = reader;
    }
}
