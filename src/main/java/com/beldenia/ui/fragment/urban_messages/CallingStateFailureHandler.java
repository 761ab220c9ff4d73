/*
 * Handles call-state changes for the new urban message screen. On FAILED it writes a fixed text
 * into the main binding's messageText, and it ignores every other state.
 */
package com.beldenia.ui.fragment.urban_messages;

import app.ui.binding.NewUrbanMessageBinding;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class CallingStateFailureHandler extends Lambda implements Function1 {
    public final NewUrbanMessageFragment fragment;

    public CallingStateFailureHandler(NewUrbanMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CallingState callingState = (CallingState) obj;
        Intrinsics.checkNotNullParameter(callingState, "it");
        switch (callingState) {
            // The main binding is cast to NewUrbanMessageBinding. The fragment's main binding must
            // be of that type by the time FAILED arrives, or the cast throws.
            case FAILED:
                ((NewUrbanMessageBinding) this.fragment.getMainBinding()).messageText
                        .setText("\u0646\u0634\u0627\u0646\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
                break;
            default:
                break;
        }
        // The result is always Unit, so the caller gets nothing back whatever the state.
        return Unit.INSTANCE;
    }
}
