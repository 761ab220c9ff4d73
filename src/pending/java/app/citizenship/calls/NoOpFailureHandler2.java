package app.citizenship.calls;

import app.functions.Function1;

import core.Unit;

import ir.elrira.ayannetworking.ayanModel.Failure;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Failure handler that ignores every failure. It holds no state, so the single INSTANCE is shared.
 */
public final class NoOpFailureHandler2 extends Lambda implements Function1 {
    public static final NoOpFailureHandler2 INSTANCE = new NoOpFailureHandler2();

    public NoOpFailureHandler2() {
        super(1);
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        Failure failure = (Failure) obj;
        Intrinsics.f("it", failure);
        return Unit.INSTANCE;
    }
}
