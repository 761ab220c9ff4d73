/*
 * Opens the device camera for the add-ticket screen. An ImageCaptureLauncher built on the
 * fragment's MainActivity launches the camera and delivers the result to a CameraCaptureCallback
 * bound to the same fragment.
 */
package support;

import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.support.AddSupportTicketFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.media.ImageCaptureLauncher;

public final class ShowAddTicketDialogAction extends Lambda implements Function0 {
    public final AddSupportTicketFragment fragment;

    @Override
    public final Object invoke() {
        int unused = AddSupportTicketFragment.INITIAL_STATE;
        MainActivity activity = this.fragment.getMainActivity();
        CameraCaptureCallback callback = new CameraCaptureCallback(this.fragment);
        // A new launcher and a new callback are created on each invoke.
        new ImageCaptureLauncher(activity).launchCamera(callback);
        return Unit.INSTANCE;
    }

    public ShowAddTicketDialogAction(AddSupportTicketFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
