package support;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What receives a camera capture (app.media.ImageCaptureLauncher): the photo, null when the
 * capture or its decoding failed, and its file name.
 */
public interface ImageCaptureCallback extends Function2<Bitmap, String, Unit> {
}
