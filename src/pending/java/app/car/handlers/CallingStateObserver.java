package app.car.handlers;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;

// Ignores calling state changes.
public final class CallingStateObserver implements Function1 {
    /**
     * The cast throws for any argument that is not a CallingState; the state itself is never used.
     */
    @Override
    public final Object invoke(Object callingState) {
        ka.i_2.f("callingState", (CallingState) callingState);
        return y9.k_2.a;
    }
}
