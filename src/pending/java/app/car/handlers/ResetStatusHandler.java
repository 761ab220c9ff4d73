package app.car.handlers;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;

/**
 * Shared status callback that accepts the calling state and leaves everything unchanged.
 */
public final class ResetStatusHandler extends ka.j_2 implements Function1 {
    public static final ResetStatusHandler INSTANCE = new ResetStatusHandler();

    public ResetStatusHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ka.i_2.f("it", (CallingState) obj);
        return y9.k_2.a;
    }
}
