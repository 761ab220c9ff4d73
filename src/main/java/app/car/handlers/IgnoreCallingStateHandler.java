/*
 * A shared, stateless Function1 that takes a non-null CallingState and does nothing with it apart
 * from returning Unit.
 */
package app.car.handlers;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreCallingStateHandler
extends Lambda
implements Function1 {
    /**
     * One instance is enough because the class holds no state.
     */
    public static final IgnoreCallingStateHandler INSTANCE = new IgnoreCallingStateHandler();

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((CallingState)value, "it");
        return Unit.INSTANCE;
    }

    public IgnoreCallingStateHandler() {
        super(1);
    }
}
