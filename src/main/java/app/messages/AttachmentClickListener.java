/*
 * Handles clicks on the attachment controls of the new message form. Type 0 asks for camera
 * permission and hands an OpenPickerAction for the same fragment to that request; any other type
 * shows a fixed message on the fragment.
 */
package app.messages;

import android.view.View;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

/**
 * Per-view click listener; the `type` field selects the branch.
 */
public final class AttachmentClickListener implements View.OnClickListener {

    /**
     * 0 selects the camera branch; every other value, negative ones too, falls to the message
     * branch.
     */
    public final int type;
    public final NewUrbanMessageFragment fragment;

    @Override public final void onClick(View view) {
        switch (type) {
            case 0:
                NewUrbanMessageFragment f = fragment;
                // A new OpenPickerAction bound to this fragment is created on each click and
                // passed with the permission name.
                f.requestPermission("android.permission.CAMERA",
                        new OpenPickerAction(f));
                break;
            default:
                // The message is a fixed text shown through the fragment; it does not depend on
                // the clicked view.
                fragment.showMessage("\u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0622\u06cc\u06a9\u0648\u0646\u200c\u0647\u0627\u06cc \u062f\u0631\u062c \u0634\u062f\u0647 \u062f\u0631 \u062c\u0639\u0628\u0647 \u0645\u062a\u0646 \u067e\u06cc\u0627\u0645\u060c"
                        + " \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0647 \u067e\u06cc\u0627\u0645 \u062e\u0648\u062f \u0639\u06a9\u0633\u060c \u0641\u06cc\u0644\u0645 \u0648 \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u0627\u0636\u0627\u0641\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.");
                break;
        }
    }

    /**
     * The type is fixed for the listener's lifetime, so each view needs its own instance to get a
     * different branch.
     */
    public AttachmentClickListener(int type, NewUrbanMessageFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }
}
