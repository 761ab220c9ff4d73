/*
 * Applied to an AyanCallStatus, it registers a VoucherCreateSuccessHandler for the given
 * confirmation fragment as the success handler. A successful create response then runs that
 * fragment's navigation to the history screen. Other outcomes stay as the status object handles
 * them.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.QuaderenConfirmationFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmationStatusHandler extends Lambda implements Function1 {
    /**
     * Passed on to the success handler, which later reads its main activity and calls
     * dispatchEvent on it.
     */
    public final QuaderenConfirmationFragment fragment;

    public ConfirmationStatusHandler(QuaderenConfirmationFragment quaderenConfirmationFragment) {
        super(1);
        this.fragment = quaderenConfirmationFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new VoucherCreateSuccessHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
