package com.beldenia.ui.fragment.profile;

import ir.elrira.ayannetworking.ayanModel.Failure;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import y9.k_2;

/**
 * Failure handler that consumes the failure and does nothing else.
 */
public final class IgnoreFailure extends j_2 implements Function1 {
    public static final IgnoreFailure INSTANCE = new IgnoreFailure();

    public IgnoreFailure() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Failure failure = (Failure) o;
        i_2.f("it", failure);
        return k_2.a;
    }
}
