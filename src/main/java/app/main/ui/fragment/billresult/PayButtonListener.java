package app.main.ui.fragment.billresult;

import android.view.View;

import com.beldenia.ui.common.bill.BillPayment;
import com.beldenia.ui.fragment.belronex.ElectricityWaterResultFragment;
import com.beldenia.ui.fragment.belronex.model.api.BillInquiryOutput;

import kotlin.collections.CollectionsKt;

/**
 * The pay button of the electricity / water bill result: pays the shown bill online (ReportNewPayment,
 * then the bank link). With no bill shown it only asks for one.
 */
public final class PayButtonListener implements View.OnClickListener {
    public final ElectricityWaterResultFragment fragment;

    public PayButtonListener(ElectricityWaterResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BillInquiryOutput output = fragment.billInquiry;
        if (output == null || output.getBill() == null) {
            fragment.showMessage("قبض مورد نظر برای پرداخت را انتخاب کنید.");
            return;
        }
        BillPayment.payOnline(fragment.requireContext(), CollectionsKt.listOf(output.getBillToPay()));
    }
}
