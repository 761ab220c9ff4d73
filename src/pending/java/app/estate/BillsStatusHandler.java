package app.estate;

import com.beldenia.ui.fragment.estate.BillsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

public final class BillsStatusHandler extends ka.j_2 implements Function1 {

    public final BillsFragment fragment;

    public BillsStatusHandler(BillsFragment billsFragment) {
        super(1);
        this.fragment = billsFragment;
    }

    /*
     * Internal invocation of callback
     */
    @Override
    public final Object invoke(Object obj) {
        final AyanCallStatus AyanCallStatus = (ir.elrira.ayannetworking.api.AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", AyanCallStatus);
        // Only success gets a handler; BillsListHandler refills the fragment's estate list from
        // the response.
        AyanCallStatus.success(new BillsListHandler(this.fragment));
        return y9.k_2.a;
    }
}
