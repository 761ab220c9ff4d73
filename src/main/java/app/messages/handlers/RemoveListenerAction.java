/*
 * Runs when the user confirms deletion in ItemClickHandler's dialog. It shows the waiting dialog
 * and asks the captured notification to remove itself. It passes an OnDeleteResult, which hides
 * the waiter, reports the outcome and reloads the list on success.
 */
package app.messages.handlers;

import com.beldenia.ui.fragment.messages.MessagesFragment;

import ir.elrira.pushsdk.model.api.NotificationObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.dialog.WaiterDialog;

// callback بعد از تایید YesNoDialog
public final class RemoveListenerAction extends Lambda<Unit> implements Function0<Unit> {
    public final MessagesFragment messagesFragment;
    public final NotificationObject<?> notificationObject;

    public RemoveListenerAction(MessagesFragment messagesFragment, NotificationObject<?> notificationObject) {
        super(0);
        this.messagesFragment = messagesFragment;
        this.notificationObject = notificationObject;
    }

    @Override
    public Unit invoke() {
        MessagesFragment fragment = messagesFragment;
        // show waiterDialog
        WaiterDialog waiter = fragment.getMainActivity().waiterDialog;
        if (waiter != null) waiter.showWaiter();
        // دریافت callback پس از حذف
        // OnDeleteResult callback
        OnDeleteResult deleteListener = new OnDeleteResult(fragment);
        // The waiter shown above stays on screen until OnDeleteResult hides it.
        notificationObject.remove(deleteListener);
        return Unit.INSTANCE;
    }
}
