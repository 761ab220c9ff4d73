package app.car.handlers;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;
import y9.Unit;

/**
 * Shared no-op handler for calling-state changes. It only casts the argument and returns Unit, so
 * the single INSTANCE can serve every caller.
 */
public final class IgnoreCallingStateHandler
extends Lambda
implements Function1 {
    public static final IgnoreCallingStateHandler INSTANCE = new IgnoreCallingStateHandler();

    @Override
    public final Object invoke(Object value) {
        Intrinsics.f("it", (CallingState)value);
        return Unit.INSTANCE;
    }

    public IgnoreCallingStateHandler() {
        super(1);
    }
}
