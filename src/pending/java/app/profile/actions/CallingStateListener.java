package app.profile.actions;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;

/**
 * Accepts every calling state and does nothing further with it.
 */
public final class CallingStateListener implements Function1 {
    public CallingStateListener() {
    }

    @Override
    public final Object invoke(Object obj) {
        ka.i_2.f("callingState", (CallingState) obj);
        return y9.k_2.a;
    }
}
