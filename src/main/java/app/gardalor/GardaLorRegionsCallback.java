/*
 * Serves as the configuration block for a regions call's AyanCallStatus: the status it receives
 * gets only a success handler, and no other outcome is set here.
 */
package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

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
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        // A fresh GardaLorRegionsHandler is made each time the block runs. It captures this
        // fragment, which is where the regions reply is stored.
        status.success(new GardaLorRegionsHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
