package app.quaderen.callbacks;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;

/**
 * Stateless no-op for calling-state changes, shared through INSTANCE.
 * VehicleDetailsCallStatusHandler uses it so those changes trigger nothing.
 */
public final class IgnoreCallingState extends ka.j_2 implements Function1 {
    public static final IgnoreCallingState INSTANCE = new IgnoreCallingState();

    public IgnoreCallingState() {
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
