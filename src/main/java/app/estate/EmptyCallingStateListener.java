/*
 * Shared no-op listener for calling-state changes: it casts and null-checks the state, then
 * returns Unit. instance and INSTANCE refer to the same single object, so either can be passed
 * wherever such a listener is needed.
 */
package app.estate;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCallingStateListener extends Lambda implements Function1 {
    public static final EmptyCallingStateListener instance = new EmptyCallingStateListener();
    /** The name the call-status setups use. */
    public static final EmptyCallingStateListener INSTANCE = instance;

    @Override
    public final Object invoke(Object state) {
        Intrinsics.checkNotNullParameter((CallingState) state, "it");
        return Unit.INSTANCE;
    }

    public EmptyCallingStateListener() {
        super(1);
    }
}
