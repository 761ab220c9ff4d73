/*
 * A stateless handler for calling-state changes that only checks its argument is non-null and
 * returns Unit, shared through one static instance.
 */
package app.booking;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IgnoreCallingState extends Lambda implements Function1 {
    public static final IgnoreCallingState INSTANCE = new IgnoreCallingState();

    public IgnoreCallingState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null state fails here with an exception; any other state is ignored.
        Intrinsics.checkNotNullParameter((CallingState) obj, "it");
        return Unit.INSTANCE;
    }
}
