package app.booking;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * Sets only the success callback on a call status. No failure or state callbacks are added here.
 */
public final class CallStatusSuccess extends Lambda implements Function1 {
    public CallStatusSuccess() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        Intrinsics.f("$this$AyanCallStatus", status);
        status.success(new CallSuccessHandler());
        return Unit.INSTANCE;
    }
}
