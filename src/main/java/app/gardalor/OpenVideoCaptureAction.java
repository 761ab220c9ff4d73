/*
 * Starts video capture from the new-message fragment when camera permission is held, and requests
 * that permission otherwise. Nothing happens when the fragment has no activity.
 */
package app.gardalor;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenVideoCaptureAction extends Lambda implements Function0 {
    public final NewGardaLorMessageFragment fragment;

    @Override public final Object invoke() {
        int i = NewGardaLorMessageFragment.INITIAL_INDEX;
        NewGardaLorMessageFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // A non-zero check result means the permission is missing. In that case only the
            // permission request is made during this call.
            if (AppUtils.checkPermission(activity, "android.permission.CAMERA") != 0) {
                fragment.requestPermissions(new String[]{"android.permission.CAMERA"});
            } else {
                Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                // The intent is sent only if some installed activity can handle it; otherwise the
                // call does nothing. The capture result returns under fragment.requestCode.
                if (intent.resolveActivity(fragment.getMainActivity().getPackageManager()) != null) {
                    fragment.startActivityForResult(intent, fragment.requestCode, null);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public OpenVideoCaptureAction(NewGardaLorMessageFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
