package ui.wallet;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import y9.k_2;

/**
 * Shared listener that ignores every calling state. One instance serves all calls.
 */
public final class NoOpStateListener extends j_2 implements Function1 {
    public static final NoOpStateListener INSTANCE = new NoOpStateListener();

    @Override
    public final Object invoke(Object o) {
        i_2.f("it", (CallingState) o);
        return k_2.a;
    }

    public NoOpStateListener() {
        super(1);
    }
}
