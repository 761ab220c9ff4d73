package ui.wallet;

import app.ui.binding.CreditAmountBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import y9.k_2;

/**
 * Configures a call status for one binding: success goes to a new CreditAmountSuccess, and state
 * changes are ignored.
 */
public final class CallStatusHandler extends j_2 implements Function1 {
    public final CreditAmountBinding binding;

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus status = (AyanCallStatus) o;
        i_2.f("$this$AyanCallStatus", status);
        status.success(new CreditAmountSuccess(binding));
        status.changeStatus(NoOpStateListener.INSTANCE);
        return k_2.a;
    }

    public CallStatusHandler(CreditAmountBinding binding) {
        super(1);
        this.binding = binding;
    }
}
