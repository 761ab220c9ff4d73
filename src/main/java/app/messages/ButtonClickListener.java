/*
 * One click listener shared by several buttons of the new-message screen, with the stored action
 * code choosing the behaviour on each click. Every branch reads the fragment and binding captured
 * at construction and hands them to the sheet or callback it creates, so later steps act on the
 * same screen.
 */
package app.messages;

import android.view.View;

import app.ui.binding.NewUrbanMessageBinding;
import app.ui.sheet.SubjectSearchSheet;

import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import app.permission.StoragePermissionRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {

    public final NewUrbanMessageFragment fragment;
    public final NewUrbanMessageBinding binding;
    /**
     * Fixed at construction, so a given instance always performs the same branch.
     */
    public final int action;

    public ButtonClickListener(NewUrbanMessageFragment fragment, NewUrbanMessageBinding newUrbanMessageBinding, int action) {
        this.action = action;
        this.fragment = fragment;
        this.binding = newUrbanMessageBinding;
    }

    @Override
    public final void onClick(final View view) {
        // 0 opens the subject search, 1 requests permissions through StoragePermissionRequest, and every
        // other value, not just 2, requests RECORD_AUDIO.
        switch (action) {
            case 0:
                final NewUrbanMessageFragment newUrbanMessageFragment = this.fragment;
                final NewUrbanMessageBinding newUrbanMessageBinding = this.binding;
                // Both checks throw if the captured fragment or binding is null, before any sheet
                // is opened.
                Intrinsics.checkNotNullParameter(newUrbanMessageFragment, "this$0");
                Intrinsics.checkNotNullParameter(newUrbanMessageBinding, "$this_accessViews");
                // The sheet is built from the fragment's current subjectCategories, and the chosen
                // subject is handled by SubjectSelectedAction with the fragment and binding.
                new SubjectSearchSheet(newUrbanMessageFragment.requireActivity(), newUrbanMessageFragment.subjectCategories, new SubjectSelectedAction(newUrbanMessageFragment, newUrbanMessageBinding)).show();
                return;
            case 1:
                final NewUrbanMessageFragment newUrbanMessageFragment2 = this.fragment;
                final NewUrbanMessageBinding newUrbanMessageBinding2 = this.binding;
                Intrinsics.checkNotNullParameter(newUrbanMessageFragment2, "this$0");
                Intrinsics.checkNotNullParameter(newUrbanMessageBinding2, "$this_accessViews");
                final MainActivity mainActivity = newUrbanMessageFragment2.getMainActivity();
                final PermissionRequestCallback permissionRequestCallback = new PermissionRequestCallback(newUrbanMessageFragment2, newUrbanMessageBinding2);
                // The permission request is made through the main activity, and its outcome is
                // passed to PermissionRequestCallback, which holds the fragment and binding.
                new StoragePermissionRequest(mainActivity).request(permissionRequestCallback);
                return;
            default:
                final NewUrbanMessageFragment newUrbanMessageFragment3 = this.fragment;
                final NewUrbanMessageBinding newUrbanMessageBinding3 = this.binding;
                Intrinsics.checkNotNullParameter(newUrbanMessageFragment3, "this$0");
                Intrinsics.checkNotNullParameter(newUrbanMessageBinding3, "$this_accessViews");
                final SubjectDialogAction subjectDialogAction = new SubjectDialogAction(newUrbanMessageFragment3, newUrbanMessageBinding3);
                // SubjectDialogAction is the callback given to the fragment's permission request
                // for RECORD_AUDIO.
                newUrbanMessageFragment3.requestPermission("android.permission.RECORD_AUDIO", subjectDialogAction);
                return;
        }
    }
}
