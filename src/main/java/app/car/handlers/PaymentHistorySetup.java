/*
 * Fills the traffic fines history screen from a payment history result once its binding is
 * available. The bill count and formatted total amount go into two text views, and the payment
 * objects go into a new BillHistoryAdapter set on the bills list. Taps on bills are handled by a
 * TrafficFineHistoryClick tied to the fragment.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.TrafficFinesHistoryFragment;
import com.beldenia.ui.fragment.belronex.model.api.GetEndUserPaymentHistoryDetailOutput;

import app.ui.adapters.BillHistoryAdapter;
import app.ui.binding.TrafficFinesBinding;
import unnamed.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentHistorySetup extends Lambda implements Function1 {

    public final GetEndUserPaymentHistoryDetailOutput output;

    public final TrafficFinesHistoryFragment fragment;

    public PaymentHistorySetup(GetEndUserPaymentHistoryDetailOutput getEndUserPaymentHistoryDetailOutput, TrafficFinesHistoryFragment trafficFinesHistoryFragment) {
        super(1);
        this.output = getEndUserPaymentHistoryDetailOutput;
        this.fragment = trafficFinesHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TrafficFinesBinding trafficFinesBinding = (TrafficFinesBinding) obj;
        Intrinsics.checkNotNullParameter(trafficFinesBinding, "$this$accessViews");
        GetEndUserPaymentHistoryDetailOutput getEndUserPaymentHistoryDetailOutput = this.output;
        // The count is an integer turned into text as is, e.g. 3 becomes "3"; the amount goes
        // through ViewUtils.formatAmount instead.
        trafficFinesBinding.totalBillsCountTv.setText(String.valueOf(getEndUserPaymentHistoryDetailOutput.getTotalBillsCount()));
        trafficFinesBinding.totalAmountTv.setText(ViewUtils.formatAmount(getEndUserPaymentHistoryDetailOutput.getTotalAmount()));
        // A new adapter is built on every invoke and replaces the one already on billsRv, so
        // running it again with another result shows only that result.
        BillHistoryAdapter billHistoryAdapter = new BillHistoryAdapter(getEndUserPaymentHistoryDetailOutput.getPaymentObjects(), new TrafficFineHistoryClick(this.fragment));
        trafficFinesBinding.billsRv.setAdapter(billHistoryAdapter);
        return Unit.INSTANCE;
    }
}
