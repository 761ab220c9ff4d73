package app.signup;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import app.runtime.Intrinsics;
import app.runtime.Lambda;

import app.core.Unit;

/**
 * Configures a call status to hand successful responses to EmptyPackageHandler. One shared
 * instance is used because it holds no state.
 */
public final class SuccessStatusNoopAction extends Lambda implements Function1 {

    public static final SuccessStatusNoopAction instance = new SuccessStatusNoopAction();

    public SuccessStatusNoopAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        AyanCallStatus status = (AyanCallStatus) value;
        Intrinsics.f("$this$AyanCallStatus", status);
        status.success(EmptyPackageHandler.instance);
        return Unit.INSTANCE;
    }
}
