/*
 * Click handler shared by the offline and online pay buttons of a bill inquiry. Each instance
 * keeps a mode number, the owning fragment and the inquiry result, and onClick picks the action
 * from the mode.
 */
package com.beldenia.ui.fragment.belronex;

import android.view.View;

import com.beldenia.ui.fragment.belronex.model.api.BillInquiryOutput;
import com.beldenia.ui.fragment.belronex.model.belronex.BillToPay;

import com.beldenia.ui.common.bill.BillPayment;
import kotlin.collections.CollectionsKt;

/* Type 0 pays offline with the bill's USSD code, type 1 pays the bill online. */
public final class BillActionListener implements View.OnClickListener {
    public final int $type;
    public final Object $fragment;
    public final Object $output;

    /**
     * Arguments are kept as Object and only cast in onClick. A fragment that is not an
     * ElectricityWaterGasBaseFragment, or an output that is not a BillInquiryOutput, fails with
     * ClassCastException only when the button is clicked.
     */
    public BillActionListener(int i, Object obj, Object obj2) {
        this.$type = i;
        this.$fragment = obj;
        this.$output = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$type;
        if (i == 0) {
            BillPayment.payOffline(((ElectricityWaterGasBaseFragment) this.$fragment).mainActivity(), ((BillInquiryOutput) this.$output).getBill().getUSSDCode());
        } else if (i == 1) {
            ((ElectricityWaterGasBaseFragment) this.$fragment).payBill(CollectionsKt.listOf(new BillToPay(((BillInquiryOutput) this.$output).getBill().getBillID(), ((BillInquiryOutput) this.$output).getBill().getPaymentID())));
        } else {
            throw null;
        }
    }
}
