package app.estate;

import ir.elrira.ayannetworking.ayanModel.Failure;

import app.functions.Function1;

/**
 * Failure callback that does nothing; the shared INSTANCE serves every caller.
 */
public final class IgnoreFailureHandler extends ka.j_2 implements Function1 {
    public static final IgnoreFailureHandler INSTANCE = new IgnoreFailureHandler();

    public IgnoreFailureHandler() {
        super(1);
    }
    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Failure or the cast throws.
        ka.i_2.f("it", (Failure) obj);
        return y9.k_2.a;
    }
}
