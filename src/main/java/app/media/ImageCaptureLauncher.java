/*
 * Starts the system camera so that it writes its photo to a fresh temporary JPEG in the app's
 * cache, exposed through a FileProvider content URI. launchCamera creates the file, stores its URI
 * in imageUri, and starts the capture intent through ActivityResultHelper with an
 * ImageCaptureResultHandler. When the result comes back, that handler reads imageUri back from
 * this launcher to decode the photo. If the file or URI cannot be made, the intent goes out
 * without an output extra and imageUri is null.
 */
package app.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import support.ImageCaptureCallback;
import util.Utility;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCaptureLauncher {
    public final Activity activity;
    /**
     * Shared with ImageCaptureResultHandler, which reads it when the result arrives rather than at
     * launch time.
     */
    public Uri imageUri;
    public final Lazy helper;

    public static final class ActivityResultHelperFactory extends Lambda implements Function0 {
        public static final ActivityResultHelperFactory INSTANCE = new ActivityResultHelperFactory();

        public ActivityResultHelperFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return new ActivityResultHelper();
        }
    }

    public ImageCaptureLauncher(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.helper = Utility.createLazy(ActivityResultHelperFactory.INSTANCE);
    }

    /**
     * The callback receives the bitmap and the file name later, from ImageCaptureResultHandler;
     * when no app can take the intent, it is never called.
     */
    public final void launchCamera(ImageCaptureCallback imageCaptureCallback) {
        Uri uri;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "context");
        try {
            File file = new File(activity.getCacheDir(), "image_provider_files");
            // mkdir's result is ignored, since it is false when the folder already exists.
            file.mkdir();
            // The current time in milliseconds is the name prefix; createTempFile appends a unique
            // part and the ".jpg" suffix.
            File tempFile = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", file);
            Intrinsics.checkNotNullExpressionValue(tempFile, "file");
            try {
                // The authority is the package name plus ".image_provider" and has to match a
                // FileProvider declared for the app; otherwise getUriForFile throws and the URI
                // becomes null.
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".image_provider", tempFile);
            } catch (Exception e) {
                e.printStackTrace();
                uri = null;
            }
        } catch (Exception unused) {
            uri = null;
        }
        this.imageUri = uri;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        Uri uri2 = this.imageUri;
        if (uri2 != null) {
            // "output" is the MediaStore.EXTRA_OUTPUT key; it tells the camera app where to write
            // the full-size image.
            intent.putExtra("output", uri2);
        }
        // resolveActivity is null when no installed app handles IMAGE_CAPTURE, and then
        // launchCamera returns without starting anything.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // creates the lazily held helper before the request is started
            this.helper.getValue();
            ActivityResultHelper.startForResult(this.activity, intent, new ImageCaptureResultHandler(imageCaptureCallback, this));
        }
    }
}
