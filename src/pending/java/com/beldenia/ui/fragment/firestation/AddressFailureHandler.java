package com.beldenia.ui.fragment.firestation;

import ir.elrira.ayannetworking.ayanModel.Failure;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import y9.k_2;

public final class AddressFailureHandler extends j_2 implements Function1 {
    /**
     * Stateless, so a single shared instance is used.
     */
    public static final AddressFailureHandler INSTANCE = new AddressFailureHandler();

    public AddressFailureHandler() {
        super(1);
    }

    /**
     * Failures are ignored here. The visible message comes only from the FAILED state handler.
     */
    @Override
    public final Object invoke(Object obj) {
        Failure it = (Failure) obj;
        i_2.f("it", it);
        return k_2.a;
    }
}
