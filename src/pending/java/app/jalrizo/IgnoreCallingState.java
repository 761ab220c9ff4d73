package app.jalrizo;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;

/**
 * Shared, stateless listener that accepts calling-state changes and does nothing with them.
 */
public final class IgnoreCallingState extends ka.j_2 implements Function1 {
    public static final IgnoreCallingState INSTANCE = new IgnoreCallingState();

    public IgnoreCallingState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ka.i_2.f("it", (CallingState) obj);
        return y9.k_2.a;
    }
}
