package app.estate;

import com.beldenia.ui.fragment.estate.NewBillFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Registers the bill type loader as the success handler for a new bill screen call.
 */
public final class NewBillStatusHandler extends ka.j_2 implements Function1 {
    public final NewBillFragment this$0;
    public NewBillStatusHandler(NewBillFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        final AyanCallStatus AyanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", AyanCallStatus);
        // Only success is handled, so on failure the spinner is never filled.
        AyanCallStatus.success(new BillTypesLoadHandler(this.this$0));
        return y9.k_2.a;
    }
}
