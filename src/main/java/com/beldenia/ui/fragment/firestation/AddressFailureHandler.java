/*
 * Failure callback for the address lookup: it only checks that the Failure is non-null and returns
 * Unit, so one shared stateless INSTANCE can serve every caller.
 */
package com.beldenia.ui.fragment.firestation;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AddressFailureHandler extends Lambda implements Function1 {
    public static final AddressFailureHandler INSTANCE = new AddressFailureHandler();

    public AddressFailureHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Failure it = (Failure) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
