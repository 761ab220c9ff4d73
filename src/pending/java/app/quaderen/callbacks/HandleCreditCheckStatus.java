package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.QuaderenConfirmationFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Sets up the credit check call. A success goes to CheckCreditResponse, which invokes
 * onEnoughCredit only when the credit covers the voucher amount.
 */
public final class HandleCreditCheckStatus extends ka.j_2 implements Function1 {
    public final QuaderenConfirmationFragment confirmationFragment;
    public final ja.a_2<y9.k_2> onEnoughCredit;

    public HandleCreditCheckStatus(QuaderenConfirmationFragment quaderenConfirmationFragment, TechnicalInspectionHistoryStatusHandler technicalInspectionHistoryStatusHandler) {
        super(1);
        this.confirmationFragment = quaderenConfirmationFragment;
        this.onEnoughCredit = technicalInspectionHistoryStatusHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((AyanCallStatus) obj);
        return y9.k_2.a;
    }

    public final void invoke(AyanCallStatus ayanCallStatus) {
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new CheckCreditResponse(this.confirmationFragment, this.onEnoughCredit));
        // Calling-state changes are handed to a no-op.
        ayanCallStatus.changeStatus(IgnoreCallingStateStatus.INSTANCE);
    }
}
