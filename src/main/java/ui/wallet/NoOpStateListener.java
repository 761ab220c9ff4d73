/*
 * Supplies one shared listener for call-state changes. It accepts any non-null CallingState,
 * ignores it and returns Unit.
 */
package ui.wallet;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpStateListener extends Lambda implements Function1 {
    /**
     * The listener holds no state, so this single instance can be passed to every call status.
     */
    public static final NoOpStateListener INSTANCE = new NoOpStateListener();

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((CallingState) o, "it");
        return Unit.INSTANCE;
    }

    public NoOpStateListener() {
        super(1);
    }
}
