/*
 * One-argument callback that takes a CallingState and, only when it is FAILED, asks the owning map
 * fragment to show a fixed error message. Every other state is ignored.
 */
package com.beldenia.ui.fragment.barnemeh;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallingStateFailureHandler extends Lambda implements Function1 {
    public final BaseSenderRecieverMapFragment fragment;

    public CallingStateFailureHandler(BaseSenderRecieverMapFragment baseSenderRecieverMapFragment) {
        super(1);
        this.fragment = baseSenderRecieverMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CallingState it = (CallingState) obj;
        switch (it) {
            case FAILED:
                fragment.showError("\u0646\u0634\u0627\u0646\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.");
                break;
            default:
                break;
        }
        // Returns Unit.INSTANCE because the callback is a Kotlin Function1 whose result is Unit.
        return Unit.INSTANCE;
    }
}
