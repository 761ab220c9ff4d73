package app.quaderen.callbacks;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;

/**
 * Stateless no-op for calling-state changes, shared through INSTANCE. HandleCreditCheckStatus uses
 * it during the credit check.
 */
public final class IgnoreCallingStateStatus extends ka.j_2 implements Function1 {
    public static final IgnoreCallingStateStatus INSTANCE = new IgnoreCallingStateStatus();

    public IgnoreCallingStateStatus() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((CallingState) obj);
        return y9.k_2.a;
    }

    public final void invoke(CallingState callingState) {
        ka.i_2.f("it", callingState);
    }
}
