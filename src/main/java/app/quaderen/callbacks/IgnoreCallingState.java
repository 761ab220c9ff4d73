/*
 * A stateless singleton one-argument function that accepts a CallingState and only rejects null.
 * VehicleDetailsCallStatusHandler passes INSTANCE to changeStatus, so calling-state changes for
 * that request do nothing.
 */
package app.quaderen.callbacks;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreCallingState extends Lambda implements Function1 {
    public static final IgnoreCallingState INSTANCE = new IgnoreCallingState();

    public IgnoreCallingState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((CallingState) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CallingState callingState) {
        Intrinsics.checkNotNullParameter(callingState, "it");
    }
}
