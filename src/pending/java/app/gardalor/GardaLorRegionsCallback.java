package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * Configures a call status so that a successful regions reply goes to
 * GardaLorRegionsHandler for this fragment.
 */
public final class GardaLorRegionsCallback extends Lambda implements Function1 {
    public final NewGardaLorMessageFragment fragment;

    public GardaLorRegionsCallback(NewGardaLorMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        AyanCallStatus status = (AyanCallStatus) p1;
        Intrinsics.f("$this$AyanCallStatus", status);
        status.success(new GardaLorRegionsHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
