/*
 * Configures an AyanCallStatus for the credit check. On success it runs CheckCreditResponse with
 * the confirmation fragment and a continuation, and it sets the no-op IgnoreCallingStateStatus as
 * the calling-state handler. The continuation is a QuaderenCreateCall held as a Function0<Unit>,
 * and CheckCreditResponse invokes it when the credit covers the value.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.QuaderenConfirmationFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HandleCreditCheckStatus extends Lambda implements Function1 {
    public final QuaderenConfirmationFragment confirmationFragment;
    public final Function0<Unit> onEnoughCredit;

    public HandleCreditCheckStatus(QuaderenConfirmationFragment quaderenConfirmationFragment, QuaderenCreateCall technicalInspectionHistoryStatusHandler) {
        super(1);
        this.confirmationFragment = quaderenConfirmationFragment;
        this.onEnoughCredit = technicalInspectionHistoryStatusHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((AyanCallStatus) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AyanCallStatus ayanCallStatus) {
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new CheckCreditResponse(this.confirmationFragment, this.onEnoughCredit));
        // Calling-state changes for this call reach only the no-op handler, so they trigger
        // nothing.
        ayanCallStatus.changeStatus(IgnoreCallingStateStatus.INSTANCE);
    }
}
