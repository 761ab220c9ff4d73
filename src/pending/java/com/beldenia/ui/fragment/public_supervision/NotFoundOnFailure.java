package com.beldenia.ui.fragment.public_supervision;

import app.ui.binding.NewGardaLorMessageBinding;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import y9.k_2;

/**
 * Call-state listener that writes a fixed message into the status text only on FAILED. Other
 * states leave the text as it is, so an earlier message stays.
 */
public final class NotFoundOnFailure extends j_2 implements Function1 {
    public final NewGardaLorMessageFragment fragment;

    public NotFoundOnFailure(NewGardaLorMessageFragment newGardaLorMessageFragment) {
        super(1);
        this.fragment = newGardaLorMessageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = "it";
        i_2.f(str, (CallingState) obj);
        switch ((CallingState) obj) {
            case FAILED: {
                int clinitTrigger = NewGardaLorMessageFragment.clinitTrigger;
                ((NewGardaLorMessageBinding) this.fragment.getMainBinding()).statusText.setText("نشانی یافت نشد");
                break;
            }
            default:
                break;
        }
        return k_2.a;
    }
}
