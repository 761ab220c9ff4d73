package app.quaderen.callbacks;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;

/**
 * Calling-state callback that accepts every state and does nothing with it.
 */
public final class CallingStateIgnorer implements Function1 {
    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        CallingState callingState = (CallingState) obj;
        ka.i_2.f("callingState", callingState);
        return y9.k_2.a;
    }
}
