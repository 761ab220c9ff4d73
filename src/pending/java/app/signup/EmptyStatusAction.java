package app.signup;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import app.runtime.Intrinsics;
import app.runtime.Lambda;

import app.core.Unit;

/**
 * Configures a call status whose successful responses go to EmptySuccessHandler, so success has no
 * effect here.
 */
public final class EmptyStatusAction extends Lambda implements Function1 {

    public static final EmptyStatusAction instance = new EmptyStatusAction();

    public EmptyStatusAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        AyanCallStatus status = (AyanCallStatus) value;
        Intrinsics.f("$this$AyanCallStatus", status);
        status.success(EmptySuccessHandler.instance);
        return Unit.INSTANCE;
    }
}
