package app.car.handlers;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;
import ka.Intrinsics;
import ka.Lambda;
import y9.Unit;

/**
 * Stateless callback that receives a calling-state change and ignores it, returning Unit.
 */
public final class CallingStateNoOpHandler extends Lambda implements Function1 {
    public static final CallingStateNoOpHandler INSTANCE = new CallingStateNoOpHandler();

    public CallingStateNoOpHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.f("it", (CallingState) it);
        return Unit.INSTANCE;
    }
}
