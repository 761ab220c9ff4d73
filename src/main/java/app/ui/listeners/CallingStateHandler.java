/*
 * Maps each call state to the activity's waiter dialog. LOADING shows the dialog, and NOT_USED,
 * FAILED and SUCCESSFUL hide it. Nothing happens when fragmentRetryHelper is null.
 */
package app.ui.listeners;

import ir.elrira.ayannetworking.api.CallingState;

import app.dialog.WaiterDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallingStateHandler extends Lambda implements Function1 {
    public final BaseActivity<androidx.viewbinding.ViewBinding> callback;

    @Override
    public final Object invoke(Object obj) {
        CallingState it = (CallingState) obj;
        // A null state throws here, before the switch.
        Intrinsics.checkNotNullParameter(it, "it");
        // Each case reads fragmentRetryHelper afresh. When the dialog is null, the case falls to
        // break and returns the same Unit as the default branch, so a missing dialog is silently
        // ignored rather than failing. For example, a LOADING state before the dialog exists shows
        // nothing, and no later call replays it.
        switch (it) {
            case NOT_USED:
                WaiterDialog waiterDialog = callback.fragmentRetryHelper;
                if (waiterDialog != null) {
                    waiterDialog.hideWaiter();
                    return Unit.INSTANCE;
                }
                break;
            case LOADING:
                WaiterDialog waiterDialog2 = callback.fragmentRetryHelper;
                if (waiterDialog2 != null) {
                    waiterDialog2.showWaiter();
                    return Unit.INSTANCE;
                }
                break;
            case FAILED:
                WaiterDialog waiterDialog3 = callback.fragmentRetryHelper;
                if (waiterDialog3 != null) {
                    waiterDialog3.hideWaiter();
                    return Unit.INSTANCE;
                }
                break;
            case SUCCESSFUL:
                WaiterDialog waiterDialog4 = callback.fragmentRetryHelper;
                if (waiterDialog4 != null) {
                    waiterDialog4.hideWaiter();
                    return Unit.INSTANCE;
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public CallingStateHandler(BaseActivity<androidx.viewbinding.ViewBinding> baseActivity) {
        super(1);
        this.callback = baseActivity;
    }
}
