/*
 * Receives a page of messages, or a failure, and updates the messages screen. Every call first
 * hides the waiter and the progress bar, covering both the waiter flow and the load-more flow. On
 * failure it shows the error dialog with a fixed connection text, unless the dialog is already
 * visible, and clears the loading flag. On success it stores the next-page callback, clears the
 * flag and appends the page to the fragment's list. It then shows the empty-list text only for an
 * empty list and points the adapter at that same list.
 */
package app.messages.handlers;

import android.app.Dialog;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.ui.fragment.messages.MessagesFragment;

import app.ui.binding.FragmentMessagesBinding;

import ir.elrira.pushsdk.model.api.NotificationObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.adapter.MessageAdapter;

import app.dialog.ErrorDialog;
import app.dialog.WaiterDialog;

import unnamed.ViewUtils;

public final class UpdateMessagesAction extends Lambda<Unit> implements Function3<Boolean, List<? extends NotificationObject<?>>, Function0<Unit>, Unit> {
    public final MessagesFragment messagesFragment;

    public UpdateMessagesAction(MessagesFragment messagesFragment) {
        super(3);
        this.messagesFragment = messagesFragment;
    }

    @Override
    public Unit invoke(Boolean success, List<? extends NotificationObject<?>> messages, Function0<Unit> onComplete) {
        MessagesFragment fragment = messagesFragment;
        WaiterDialog waiter = fragment.getMainActivity().waiterDialog;
        if (waiter != null) waiter.hideWaiter();

        // remove progress bar
        ProgressBar progressbar = ((FragmentMessagesBinding) fragment.getMainBinding()).progressbar;
        ViewUtils.hide(progressbar);
// نمایش خطا اگر موفق نبود
        // error handller
        if (!success) {
            ErrorDialog errorDialog = fragment.getMainActivity().errorDialog;
            if (errorDialog != null)
                errorDialog.message = "ارتباط با سرور برقرار نشد. لطفا اتصال دستگاه خود به اینترنت را بررسی نمایید.";

            Dialog currentDialog = fragment.getMainActivity().errorDialog;
            if (currentDialog != null && !currentDialog.isShowing()) {
                Dialog dialog = fragment.getMainActivity().errorDialog;
                if (dialog != null) dialog.show();
            }
            // Clearing the flag lets LoadMoreAction trigger again, and the stored callback stays
            // as it was, so the next scroll to the end calls it once more.
            fragment.isLoadingMore = false;
            return Unit.INSTANCE;
        }
// get callback for fetch more item
        // get callback for fetch more item
        fragment.pendingCallback = onComplete;
        fragment.isLoadingMore = false;

        // Pages accumulate in this list, so 10 existing items plus a page of 10 give 20; a null
        // page adds nothing.
        ArrayList<NotificationObject<?>> allMessages = fragment.notifications;
// set new notifications
        if (messages != null) allMessages.addAll(messages);

        AppCompatTextView noMessageTv = ((FragmentMessagesBinding) fragment.getMainBinding()).noMessageTv;
        ViewUtils.setVisible(noMessageTv, allMessages.isEmpty());

        MessageAdapter itemAdapter = (MessageAdapter) ((FragmentMessagesBinding) fragment.getMainBinding()).messagesRv.getAdapter();
        if (itemAdapter != null) {
            // The adapter gets the same list object, not a copy, so later changes to the
            // fragment's list are what it renders.
            itemAdapter.notifications = allMessages;
            itemAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
