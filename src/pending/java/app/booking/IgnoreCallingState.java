package app.booking;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * A single shared listener that accepts any calling state and does nothing with it.
 */
public final class IgnoreCallingState extends Lambda implements Function1 {
    public static final IgnoreCallingState INSTANCE = new IgnoreCallingState();

    public IgnoreCallingState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f("it", (CallingState) obj);
        return Unit.INSTANCE;
    }
}
