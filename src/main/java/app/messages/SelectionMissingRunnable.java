/*
 * Runnable that writes a fixed text into the new-message screen's address field, reading the
 * binding from the fragment each time it runs.
 */
package app.messages;

import app.ui.binding.NewUrbanMessageBinding;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionMissingRunnable implements Runnable {
    public final NewUrbanMessageFragment fragment;

    public SelectionMissingRunnable(NewUrbanMessageFragment newUrbanMessageFragment) {
        this.fragment = newUrbanMessageFragment;
    }

    @Override
    public final void run() {
        NewUrbanMessageFragment newUrbanMessageFragment = this.fragment;
        // Throws if the captured fragment is null; the result of getMainBinding is cast to the
        // new-message binding type.
        Intrinsics.checkNotNullParameter(newUrbanMessageFragment, "this$0");
        ((NewUrbanMessageBinding) newUrbanMessageFragment.getMainBinding()).addressTv.setText("نشانی انتخاب نشده است");
    }
}
