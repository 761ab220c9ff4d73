package app.messages.handlers;

import com.beldenia.ui.fragment.messages.MessagesFragment;

import ir.elrira.pushsdk.core.AyanNotification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dialog.WaiterDialog;

// Callback بعد از حذف پیام
public final class OnDeleteResult extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MessagesFragment messagesFragment;

    public OnDeleteResult(MessagesFragment messagesFragment) {
        super(1);
        this.messagesFragment = messagesFragment;
    }

    @Override
    public Unit invoke(Boolean success) {
        MessagesFragment fragment = messagesFragment;
        // hide waiter
        WaiterDialog waiter = fragment.getMainActivity().waiterDialog;
        // Hidden first since RemoveListenerAction showed it before the delete request.
        if (waiter != null) waiter.hideWaiter();
        if (success) {
            // عملیات حذف با موفقیت
            fragment.getMainActivity().showMessage("پیام با موفقیت حذف شد");
            // The list is cleared before reloading because UpdateMessagesAction appends to it.
            // The adapter shares it, so it is told at once, even if the reload fails.
            fragment.notifications.clear();
            if (fragment.getMainBinding().messagesRv.getAdapter() != null) fragment.getMainBinding().messagesRv.getAdapter().notifyDataSetChanged();
            WaiterDialog waiter2 = fragment.getMainActivity().waiterDialog;
            // UpdateMessagesAction hides this waiter when the reload answers.
            if (waiter2 != null) waiter2.showWaiter();
            AyanNotification.INSTANCE.getNotificationList(10L, new UpdateMessagesAction(fragment));
        } else {
            // show message to user
            fragment.getMainActivity().showMessage("حذف پیام با خطا مواجه شد");
        }
        return Unit.INSTANCE;
    }
}
