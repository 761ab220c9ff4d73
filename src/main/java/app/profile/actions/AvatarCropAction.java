/*
 * Takes a picked avatar bitmap, writes it as a JPEG temp file under the app's files directory, and
 * opens CropImageActivity on that file for a result. The fragment supplies the activity used both
 * for file storage and for launching the cropper, and the captured TypedValue's data goes into the
 * crop options. Results come back to the fragment's activity under request code 203.
 */
package app.profile.actions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.activity.ComponentActivity;

import com.beldenia.ui.fragment.profile.ProfileFragment;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import app.util.AppUtils;

import kotlin.jvm.functions.Function1;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AvatarCropAction extends Lambda implements Function1 {
    public final ProfileFragment this$0;
    public final TypedValue $value;

    public AvatarCropAction(ProfileFragment profileFragment, TypedValue value) {
        super(1);
        this.this$0 = profileFragment;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Bitmap it = (Bitmap) obj;
            // A null bitmap does nothing and just returns Unit.
            if (it != null) {
                Context context = this.this$0.getMainActivity();
                Bitmap bitmap = it;
                // Only landscape images go through AppUtils.compressBitmap with 90; a 1200x800
                // bitmap is passed through it, while 800x1200 or 1000x1000 ones are kept as they
                // are.
                if (it.getWidth() > it.getHeight()) {
                    bitmap = AppUtils.compressBitmap(it, 90);
                }
                // The mkdir result is ignored, so an existing ".temp" folder is fine;
                // createTempFile below then gives each avatar a unique name, so earlier files are
                // never overwritten.
                File file = new File(context.getFilesDir().getAbsolutePath() + "/.temp/");
                file.mkdir();
                File file2 = File.createTempFile("avatar", ".jpg", file);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                Bitmap bitmap3 = bitmap;
                // The image is encoded to JPEG at quality 100 in memory first, then written to the
                // temp file in one go.
                bitmap3.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    fileOutputStream.write(byteArray);
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
                Uri fromFile = Uri.fromFile(file2);
                com.theartofdev.edmodo.cropper.e_2 activityOptions = new com.theartofdev.edmodo.cropper.e_2();
                activityOptions.o = 1;
                activityOptions.p_3 = 1;
                activityOptions.n = true;
                activityOptions.R = false;
                activityOptions.G = this.$value.data;
                activityOptions.Q = true;
                ComponentActivity activity = this.this$0.getMainActivity();
                activityOptions.a();
                activityOptions.a();
                // The cropper reads its source Uri and options from a Bundle nested under
                // CROP_IMAGE_EXTRA_BUNDLE, not from top-level extras.
                Intent intent = new Intent();
                intent.setClass(activity, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", activityOptions);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                // The crop result is delivered to the activity's onActivityResult with request
                // code 203.
                activity.startActivityForResult(intent, 203);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // IO errors from creating or writing the temp file reach the caller unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
