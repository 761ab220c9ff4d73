package app.calvera;

import com.beldenia.ui.fragment.taxi.TaxiLineRentalFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import y9.k_2;

/**
 * Registers CalveRaResponseHandler as the success callback on the call status it is given.
 */
public final class CallStatusSuccessBinder extends ka.j_2 implements Function1 {
    public final TaxiLineRentalFragment fragment;

    public CallStatusSuccessBinder(TaxiLineRentalFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus callStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", callStatus);
        // A new handler is created per call, bound to this fragment.
        callStatus.success(new CalveRaResponseHandler(this.fragment));
        return k_2.a;
    }
}
