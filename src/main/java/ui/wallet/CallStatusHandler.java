/*
 * Configures a call status for the credit-amount request. Success goes to a CreditAmountSuccess
 * bound to the given binding, and state changes go to a shared listener that ignores them.
 */
package ui.wallet;

import app.ui.binding.CreditAmountBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CallStatusHandler extends Lambda implements Function1 {
    public final CreditAmountBinding binding;

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus status = (AyanCallStatus) o;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        status.success(new CreditAmountSuccess(binding));
        // State changes still get a listener, but that listener does nothing.
        status.changeStatus(NoOpStateListener.INSTANCE);
        return Unit.INSTANCE;
    }

    public CallStatusHandler(CreditAmountBinding binding) {
        super(1);
        this.binding = binding;
    }
}
