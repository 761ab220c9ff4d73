package com.beldenia.ui.activity;

import core.Unit;

import app.functions.Function1;

import ir.elrira.ayannetworking.ayanModel.Failure;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Shared instance. Beyond the argument check and cast, it does nothing.
 */
public final class NoOpFailureListener extends Lambda implements Function1 {
    public static final NoOpFailureListener INSTANCE = new NoOpFailureListener();

    @Override
    public final Object invoke(Object o) {
        // A non-Failure argument throws ClassCastException.
        Intrinsics.checkNotNullParameter("it", (Failure) o);
        return Unit.INSTANCE;
    }

    public NoOpFailureListener() {
        super(1);
    }
}
