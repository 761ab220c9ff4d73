/*
 * A calling-state handler that only checks the state is not null and returns Unit.
 * TrafficListCallHandler registers its single shared INSTANCE as the state handler.
 */
package app.car.handlers;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TrafficListCallingStateIgnorer extends Lambda implements Function1 {
    public static final TrafficListCallingStateIgnorer INSTANCE = new TrafficListCallingStateIgnorer();

    public TrafficListCallingStateIgnorer() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((CallingState) it, "it");
        return Unit.INSTANCE;
    }
}
