/*
 * Starts loading a message's details. It shows the main activity's waiting dialog, then asks the
 * fragment's stored notification for its details. It passes a BindDetailsAction that hides the
 * waiter and fills the given binding when the result arrives.
 */
package app.messages.handlers;

import com.beldenia.ui.fragment.messages.MessageDetailsFragment;

import app.ui.binding.DetailBinding;

import ir.elrira.pushsdk.model.api.NotificationObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dialog.WaiterDialog;

// گرفتن جزئیات پیام از سرور
public final class FetchDetailAction extends Lambda<Unit> implements Function1<DetailBinding, Unit> {
    public final MessageDetailsFragment detailsFragment;

    public FetchDetailAction(MessageDetailsFragment detailsFragment) {
        super(1);
        this.detailsFragment = detailsFragment;
    }

    @Override
    public Unit invoke(DetailBinding binding) {
        MessageDetailsFragment fragment = detailsFragment;
// نمایش loading
        // show loading
        WaiterDialog dialog = fragment.getMainActivity().waiterDialog;
        if (dialog != null) dialog.showWaiter();
        // The notification must already be set on the fragment; ItemClickHandler sets it before
        // opening the fragment.
        NotificationObject<?> notificationObject = fragment.notificationObject;
        notificationObject.getNotificationDetail(new BindDetailsAction(fragment, binding));
        return Unit.INSTANCE;
    }
}
