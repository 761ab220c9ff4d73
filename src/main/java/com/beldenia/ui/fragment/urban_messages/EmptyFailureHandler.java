/*
 * A no-op failure callback. It only rejects a null Failure and returns Unit, so failures routed
 * here change nothing on screen.
 */
package com.beldenia.ui.fragment.urban_messages;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyFailureHandler extends Lambda implements Function1 {
    /**
     * One shared instance serves every caller, since the handler has no state.
     */
    public static final EmptyFailureHandler INSTANCE = new EmptyFailureHandler();

    public EmptyFailureHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Failure failure = (Failure) o;
        Intrinsics.checkNotNullParameter(failure, "it");
        return Unit.INSTANCE;
    }
}
