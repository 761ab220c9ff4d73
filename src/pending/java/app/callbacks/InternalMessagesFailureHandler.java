package app.callbacks;

import ir.elrira.ayannetworking.ayanModel.Failure;

import app.functions.Function0;
import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * Failure handler that runs the given callback for any failure, ignoring its details.
 */
public final class InternalMessagesFailureHandler extends Lambda implements Function1 {
    public final Function0<Unit> onFailure;

    public InternalMessagesFailureHandler(Function0<Unit> function0) {
        super(1);
        this.onFailure = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f("it", (Failure) obj);
        this.onFailure.invoke();
        return Unit.a;
    }
}
