package app.estate;

import com.beldenia.ui.fragment.estate.EstateBillDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import app.functions.Function1;

public final class EstateBillDetailsResultHandler extends ka.j_2 implements Function1 {

    public final EstateBillDetailsFragment fragment;

    public EstateBillDetailsResultHandler(EstateBillDetailsFragment estateBillDetailsFragment) {
        super(1);
        this.fragment = estateBillDetailsFragment;
    }

    /*
     * Internal invocation of callback
     */
    @Override
    public final Object invoke(Object obj) {
        WrappedPackage WrappedPackage = (WrappedPackage) obj;
        ka.i_2.f("it", WrappedPackage);
        Number number = this.fragment.billId;
        // The response content is not read; details are requested again by billId, and nothing
        // happens when billId is null.
        if (number != null) {
            EstateBillDetailsFragment.requestBillDetails(this.fragment, number.longValue());
        }
        return y9.k_2.a;
    }
}
