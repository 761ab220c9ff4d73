/*
 * No-op one-argument callback that ignores its argument and returns Unit. A single shared INSTANCE
 * lets callers pass it wherever a callback is required.
 */
package com.beldenia.ui.fragment.barnemeh;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FailureIgnoreHandler extends Lambda implements Function1 {
    public static final FailureIgnoreHandler INSTANCE = new FailureIgnoreHandler();

    public FailureIgnoreHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
