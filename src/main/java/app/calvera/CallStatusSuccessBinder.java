/*
 * Configures an AyanCallStatus by giving it a success callback. That callback puts the lines from
 * the response into the fragment passed at construction.
 */
package app.calvera;

import com.beldenia.ui.fragment.taxi.TaxiLineRentalFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Registers CalveRaResponseHandler as the success callback on the call status it is given.
 */
public final class CallStatusSuccessBinder extends Lambda implements Function1 {
    public final TaxiLineRentalFragment fragment;

    public CallStatusSuccessBinder(TaxiLineRentalFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus callStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(callStatus, "$this$AyanCallStatus");
        // Only the success path is set here. Each invoke creates a new CalveRaResponseHandler, and
        // every one of them works on the same this.fragment.
        callStatus.success(new CalveRaResponseHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
