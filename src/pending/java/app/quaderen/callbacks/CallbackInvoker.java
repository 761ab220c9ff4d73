package app.quaderen.callbacks;

import ir.elrira.ayannetworking.api.WrappedPackage;

import app.functions.Function1;

/**
 * Success handler that ignores the delivered package and runs the stored no-argument callback.
 */
public final class CallbackInvoker extends ka.j_2 implements Function1 {

    public final ja.a_2<y9.k_2> callback;

    @Override
    public final Object invoke(Object obj) {
        ka.i_2.f("it", (WrappedPackage) obj);
        callback.invoke();
        return y9.k_2.a;
    }

    public CallbackInvoker(ja.a_2<y9.k_2> action) {
        super(1);
        callback = action;
    }
}
