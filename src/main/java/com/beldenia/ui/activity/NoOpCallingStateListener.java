/*
 * Shared call-state listener that rejects a null state and otherwise does nothing, returning Unit;
 * callers reuse the single INSTANCE instead of creating new listeners.
 */
package com.beldenia.ui.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallingStateListener extends Lambda implements Function1 {
    public static final NoOpCallingStateListener INSTANCE = new NoOpCallingStateListener();

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((CallingState) o, "it");
        return Unit.INSTANCE;
    }

    public NoOpCallingStateListener() {
        super(1);
    }
}
