/*
 * Launches the camera through ImageCaptureLauncher on the fragment's main activity, with a
 * PickerResultHandler for the same fragment receiving the outcome.
 */
package app.messages;

import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import app.media.ImageCaptureLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenPickerAction extends Lambda implements Function0 {
    public final NewUrbanMessageFragment fragment;

    @Override
    public final Object invoke() {
        int i = NewUrbanMessageFragment.DEFAULT_FLAG;
        NewUrbanMessageFragment messageFragment = this.fragment;
        MainActivity mainActivity = messageFragment.getMainActivity();
        // The handler is bound to the same fragment so that the captured result goes back to this
        // screen.
        PickerResultHandler resultHandler = new PickerResultHandler(messageFragment);
        new ImageCaptureLauncher(mainActivity).launchCamera(resultHandler);
        return Unit.INSTANCE;
    }

    public OpenPickerAction(NewUrbanMessageFragment newUrbanMessageFragment) {
        super(0);
        this.fragment = newUrbanMessageFragment;
    }
}
