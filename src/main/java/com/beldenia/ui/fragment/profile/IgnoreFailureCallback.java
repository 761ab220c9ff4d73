/*
 * Failure callback with no effect. After the non-null check on its argument it returns Unit,
 * leaving the failure unreported. The class holds no state, so the static INSTANCE can be shared
 * by all callers.
 */
package com.beldenia.ui.fragment.profile;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IgnoreFailureCallback extends Lambda implements Function1 {
    public static final IgnoreFailureCallback INSTANCE = new IgnoreFailureCallback();

    public IgnoreFailureCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Failure failure = (Failure) o;
        Intrinsics.checkNotNullParameter(failure, "it");
        return Unit.INSTANCE;
    }
}
