/*
 * Starts video capture for the new-message screen when invoked, asking for camera permission first
 * if it is not granted.
 */
package app.messages;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchVideoCaptureAction extends Lambda implements Function0 {
    public final NewUrbanMessageFragment fragment;

    @Override
    public final Object invoke() {
        FragmentActivity activity;
        int i = NewUrbanMessageFragment.DEFAULT_FLAG;
        NewUrbanMessageFragment messageFragment = this.fragment;
        // A fragment that is not attached to an activity makes the call do nothing.
        if ((activity = messageFragment.getActivity()) != null) {
            // A value of 0 is PERMISSION_GRANTED, so any other value means the camera is not yet
            // allowed.
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
                // This call only requests the permission; capture starts only on a later
                // invocation after it has been granted.
                messageFragment.askPermissions(new String[]{"android.permission.CAMERA"});
            } else {
                Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                // When no installed app handles video capture, nothing is launched and no error is
                // shown.
                if (intent.resolveActivity(messageFragment.getMainActivity().getPackageManager()) != null) {
                    // The result returns to the fragment under its requestCode.
                    messageFragment.startActivityForResult(intent, messageFragment.requestCode, null);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public LaunchVideoCaptureAction(NewUrbanMessageFragment newUrbanMessageFragment) {
        super(0);
        this.fragment = newUrbanMessageFragment;
    }
}
