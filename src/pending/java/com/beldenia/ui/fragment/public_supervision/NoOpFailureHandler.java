package com.beldenia.ui.fragment.public_supervision;

import ir.elrira.ayannetworking.ayanModel.Failure;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import y9.k_2;

/**
 * Failure callback that ignores the failure. It holds no state, so the single INSTANCE can serve
 * every caller.
 */
public final class NoOpFailureHandler extends j_2 implements Function1 {
    public static final NoOpFailureHandler INSTANCE = new NoOpFailureHandler();

    public NoOpFailureHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        i_2.f("it", (Failure) obj);
        return k_2.a;
    }
}
