/*
 * Watches the calling state of a fragment request and, on FAILED only, writes a fixed message into
 * the fragment's statusText. Every other state leaves the view unchanged.
 */
package com.beldenia.ui.fragment.public_supervision;

import app.ui.binding.NewGardaLorMessageBinding;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NotFoundOnFailure extends Lambda implements Function1 {
    public final NewGardaLorMessageFragment fragment;

    public NotFoundOnFailure(NewGardaLorMessageFragment newGardaLorMessageFragment) {
        super(1);
        this.fragment = newGardaLorMessageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = "it";
        Intrinsics.checkNotNullParameter((CallingState) obj, str);
        // A null state fails the null check before the switch. The binding cast assumes the
        // fragment's main binding is a NewGardaLorMessageBinding; any other type throws
        // ClassCastException.
        switch ((CallingState) obj) {
            case FAILED: {
                int clinitTrigger = NewGardaLorMessageFragment.clinitTrigger;
                ((NewGardaLorMessageBinding) this.fragment.getMainBinding()).statusText.setText("نشانی یافت نشد");
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
