package app.car.handlers;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;
import ka.Intrinsics;
import ka.Lambda;
import y9.Unit;

/**
 * Stateless callback that accepts a calling-state change and ignores it; one shared INSTANCE
 * serves every caller.
 */
public final class TrafficListCallingStateIgnorer extends Lambda implements Function1 {
    public static final TrafficListCallingStateIgnorer INSTANCE = new TrafficListCallingStateIgnorer();

    public TrafficListCallingStateIgnorer() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.f("it", (CallingState) it);
        return Unit.INSTANCE;
    }
}
