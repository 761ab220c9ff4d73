/*
 * Turns a camera result into an upright Bitmap plus a file name and hands both to the capture
 * callback. On result code -1, which is Activity.RESULT_OK, it decodes the photo from the
 * launcher's imageUri, reads the EXIF orientation and rotates the bitmap to match. Any other code,
 * a failed decode or a missing URI gives a null bitmap. The callback is called at the end whatever
 * the result code, and it gets a file name from Utility.getFileName whenever imageUri is set, even
 * for a cancelled capture.
 */
package app.media;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import support.ImageCaptureCallback;
import util.Utility;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCaptureResultHandler extends Lambda implements Function2 {
    public final Function2<Bitmap, String, Unit> callback;
    public final ImageCaptureLauncher launcher;

    public ImageCaptureResultHandler(ImageCaptureCallback imageCaptureCallback, ImageCaptureLauncher imageCaptureLauncher) {
        super(2);
        this.callback = imageCaptureCallback;
        this.launcher = imageCaptureLauncher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Bitmap bitmap;
        // obj is the result code and obj2 the result Intent, in the order ActivityResultHelper
        // passes them.
        int intValue = ((Number) obj).intValue();
        Intent intent = (Intent) obj2;
        Object result = null;
        if (intValue == -1) {
            Activity activity = this.launcher.activity;
            try {
                Uri uri = this.launcher.imageUri;
                // try-with-resources closes the stream after decoding; with no URI the resource is
                // null, which Java permits, and the decode gives null.
                try (InputStream stream = uri != null ? activity.getContentResolver().openInputStream(uri) : null) {
                    bitmap = BitmapFactory.decodeStream(stream);
                }
            } catch (Throwable unused) {
                bitmap = null;
            }
            if (!(bitmap == null || this.launcher.imageUri == null)) {
                Uri uri2 = this.launcher.imageUri;
                Intrinsics.checkNotNullParameter(activity, "context");
                ExifHolder exifHolder = null;
                try {
                    // The URI is opened a second time because the decode has already used up and
                    // closed the first stream; ExifHolder closes this one.
                    InputStream openInputStream = activity.getContentResolver().openInputStream(uri2);
                    if (openInputStream != null) {
                        exifHolder = new ExifHolder(openInputStream);
                    }
                } catch (Exception unused2) {
                }
                // When the second stream could not be opened, the bitmap goes on unrotated.
                if (exifHolder != null) {
                    Matrix matrix = new Matrix();
                    androidx.exifinterface.media.ExifInterface exif = exifHolder.exif;
                    // A missing tag reads as ORIENTATION_NORMAL, and a null exif gives a rotation
                    // of 0.
                    Integer num = exif == null ? null : exif.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL);
                    // EXIF orientation 6, 3 and 8 map to 90, 180 and 270 degrees
                    matrix.postRotate(num == null ? 0 : num.intValue() == 6 ? 90 : num.intValue() == 3 ? 180 : num.intValue() == 8 ? 270 : 0);
                    // A shot tagged 6 comes out turned 90 degrees; mirrored values such as 2, 4, 5
                    // and 7 get 0 degrees.
                    result = Utility.transformBitmap(bitmap, matrix);
                } else {
                    result = bitmap;
                }
            }
        }
        // The file name depends only on whether a URI was made, not on whether a bitmap was
        // decoded.
        Activity activity2 = this.launcher.activity;
        Uri uri3 = this.launcher.imageUri;
        ((Function2) this.callback).invoke(result, uri3 != null ? Utility.getFileName(activity2, uri3) : null);
        return Unit.INSTANCE;
    }
}
