/*
 * A single shared failure callback that only rejects a null Failure and otherwise does nothing.
 */
package com.beldenia.ui.fragment.public_supervision;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpFailureHandler extends Lambda implements Function1 {
    public static final NoOpFailureHandler INSTANCE = new NoOpFailureHandler();

    public NoOpFailureHandler() {
        super(1);
    }

    /**
     * Any non-null Failure is accepted and ignored; a null argument fails the Kotlin null check.
     */
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Failure) obj, "it");
        return Unit.INSTANCE;
    }
}
