package app.quaderen.callbacks;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Registers a success branch that runs the given action when the call succeeds, discarding the
 * response.
 */
public final class CallbackStatusHandler extends ka.j_2 implements Function1 {

    public final ja.a_2<y9.k_2> callback;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new CallbackInvoker(callback));
        return y9.k_2.a;
    }

    public CallbackStatusHandler(SuccessAction action) {
        super(1);
        callback = action;
    }
}
