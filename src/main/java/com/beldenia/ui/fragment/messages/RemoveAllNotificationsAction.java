/*
 * Starts deleting every push notification. It shows the main activity's waiter dialog, then asks
 * AyanNotification to remove all notifications. DeleteMessagesResultHandler receives the result
 * and hides the waiter again.
 */
package com.beldenia.ui.fragment.messages;

import ir.elrira.pushsdk.core.AyanNotification;

import app.dialog.WaiterDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveAllNotificationsAction extends Lambda<Unit> implements Function0<Unit> {
    public final MessagesFragment fragment;

    public RemoveAllNotificationsAction(MessagesFragment fragment) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        MessagesFragment messagesFragment = this.fragment;
        WaiterDialog waiterDialog = messagesFragment.getMainActivity().waiterDialog;
        if (waiterDialog != null) {
            // The waiter is shown before the request so that the result handler's hideWaiter
            // always has a matching show.
            waiterDialog.showWaiter();
        }
        // The handler is bound to the same fragment, so its list and views update once the removal
        // reports back.
        AyanNotification.INSTANCE.removeAllNotifications(new DeleteMessagesResultHandler(messagesFragment));
        return Unit.INSTANCE;
    }
}
