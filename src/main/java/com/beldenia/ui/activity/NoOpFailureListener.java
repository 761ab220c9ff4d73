/*
 * Shared failure handler that rejects a null Failure and otherwise ignores it, returning Unit;
 * callers reuse the single INSTANCE instead of creating new handlers.
 */
package com.beldenia.ui.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpFailureListener extends Lambda implements Function1 {
    public static final NoOpFailureListener INSTANCE = new NoOpFailureListener();

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Failure) o, "it");
        return Unit.INSTANCE;
    }

    public NoOpFailureListener() {
        super(1);
    }
}
