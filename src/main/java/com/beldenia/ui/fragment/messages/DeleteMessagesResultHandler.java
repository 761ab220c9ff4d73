/*
 * Receives the outcome of deleting all messages on MessagesFragment. It first hides the main
 * activity's waiter dialog, then shows one toast for success or another for failure. On success it
 * also empties the fragment's notifications list, refreshes the RecyclerView and reveals the
 * empty-state text view.
 */
package com.beldenia.ui.fragment.messages;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentMessagesBinding;

import app.dialog.WaiterDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

public final class DeleteMessagesResultHandler extends Lambda implements Function1 {
    public final MessagesFragment fragment;

    public DeleteMessagesResultHandler(MessagesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is unboxed from Boolean; a null value would throw before the waiter is
        // hidden.
        boolean deleted = ((Boolean) obj).booleanValue();
        MessagesFragment messagesFragment = this.fragment;
        WaiterDialog waiterDialog = messagesFragment.getMainActivity().waiterDialog;
        if (waiterDialog != null) {
            // The waiter is hidden on both outcomes, matching the showWaiter call made before the
            // delete request.
            waiterDialog.hideWaiter();
        }
        if (deleted) {
            messagesFragment.getMainActivity().showToast("\u067e\u06cc\u0627\u0645\u200c\u0647\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u0634\u062f\u0646\u062f");
            // The local list is cleared only after the delete call reports success, so a failure
            // leaves the shown messages in place.
            messagesFragment.notifications.clear();
            RecyclerView.Adapter adapter = ((FragmentMessagesBinding) messagesFragment.getMainBinding()).messagesRv.getAdapter();
            if (adapter != null) {
                // notifyDataSetChanged makes the adapter redraw from the now-empty list; a null
                // adapter skips the refresh.
                adapter.notifyDataSetChanged();
            }
            AppCompatTextView appCompatTextView = ((FragmentMessagesBinding) messagesFragment.getMainBinding()).noMessageTv;
            // Showing noMessageTv tells the user that the list is now empty.
            ViewUtils.makeVisible(appCompatTextView);
        } else {
            messagesFragment.getMainActivity().showToast("\u062d\u0630\u0641 \u067e\u06cc\u0627\u0645\u200c\u0647\u0627 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f");
        }
        return Unit.INSTANCE;
    }
}
