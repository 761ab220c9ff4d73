/*
 * Reacts to a failed request by its failure type. LOGIN_REQUIRED logs the activity out, and
 * CANCELED is ignored. Every other type copies the failure message into the activity's error
 * dialog and shows the dialog if it is not already on screen.
 */
package app.ui.listeners;

import android.app.Dialog;

import app.dialog.ErrorDialog;
import ir.elrira.ayannetworking.ayanModel.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FailureHandler extends Lambda implements Function1 {
    public final BaseActivity<androidx.viewbinding.ViewBinding> fragment;

    @Override
    public final Object invoke(Object obj) {
        Failure it = (Failure) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        switch (it.getFailureType()) {
            case LOGIN_REQUIRED:
                fragment.logout();
                break;
            case CANCELED:
                break;
            default:
                ErrorDialog dialog = fragment.networkErrorHandler;
                if (dialog != null) {
                    String failureMessage = it.getFailureMessage();
                    // This is the property-setter null check: a null failure message throws here
                    // instead of being stored in the dialog.
                    Intrinsics.checkNotNullParameter(failureMessage, "<set-?>");
                    dialog.message = failureMessage;
                }
                Dialog dialog2 = fragment.networkErrorHandler;
                // The dialog is shown only when it exists and is not already showing. A second
                // failure while the dialog is open therefore only replaces its message and does
                // not call show again.
                if ((dialog2 == null || dialog2.isShowing()) ? false : true) {
                    Dialog dialog3 = fragment.networkErrorHandler;
                    if (dialog3 != null) {
                        dialog3.show();
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public FailureHandler(BaseActivity<androidx.viewbinding.ViewBinding> fragment) {
        super(1);
        this.fragment = fragment;
    }
}
