/*
 * Failure callback that does nothing. It rejects a null Failure through Kotlin's parameter check
 * and otherwise returns Unit, so a failure passed to it causes no UI reaction.
 */
package com.beldenia.ui.fragment.profile;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IgnoreFailure extends Lambda implements Function1 {
    /**
     * The class has no fields, so this one static instance can serve every caller.
     */
    public static final IgnoreFailure INSTANCE = new IgnoreFailure();

    public IgnoreFailure() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Failure failure = (Failure) o;
        Intrinsics.checkNotNullParameter(failure, "it");
        return Unit.INSTANCE;
    }
}
