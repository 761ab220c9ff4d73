package app.estate;

import com.beldenia.ui.fragment.estate.EstateMapFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

public final class EstateMapStatusHandler extends ka.j_2 implements Function1 {

    public final EstateMapFragment fragment;

    public EstateMapStatusHandler(EstateMapFragment estateMapFragment) {
        super(1);
        this.fragment = estateMapFragment;
    }

    /*
     * Internal invocation of callback
     */
    @Override
    public final Object invoke(Object obj) {
        final AyanCallStatus AyanCallStatus = (ir.elrira.ayannetworking.api.AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", AyanCallStatus);
        // Only the success outcome gets a handler here, bound to the same fragment so the result
        // can update it.
        AyanCallStatus.success(new EstateParcelInfoHandler(this.fragment));
        return y9.k_2.a;
    }
}
