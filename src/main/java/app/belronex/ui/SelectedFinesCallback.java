/*
 * Selection-change handler for the fines list. Given the currently selected fines, it refreshes
 * the fragment's summary, syncs the select-all checkbox with the response, toggles the inquiry and
 * online-pay views, and rebinds the online-pay click to the new selection.
 * TrafficFinesResultCallback creates it with the inquiry output and wrapped package of the same
 * response and passes it to TrafficFineAdapter.
 */
package app.belronex.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.beldenia.ui.fragment.belronex.TrafficFinesFragment;
import com.beldenia.ui.fragment.belronex.model.api.TrafficFineDetail;
import com.beldenia.ui.fragment.belronex.model.api.TrafficFinesInquiryOutput;

import app.callbacks.ActionClickListener;
import app.ui.binding.BillBinding;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

public final class SelectedFinesCallback extends Lambda implements Function1 {
    public final BillBinding binding;
    public final TrafficFinesFragment fragment;
    public final TrafficFinesInquiryOutput inquiryOutput;
    public final WrappedPackage<?, TrafficFinesInquiryOutput> wrappedPackage;

    public SelectedFinesCallback(TrafficFinesFragment trafficFinesFragment, TrafficFinesInquiryOutput trafficFinesInquiryOutput, BillBinding billBinding, WrappedPackage<?, TrafficFinesInquiryOutput> wrappedPackage) {
        super(1);
        this.fragment = trafficFinesFragment;
        this.inquiryOutput = trafficFinesInquiryOutput;
        this.binding = billBinding;
        this.wrappedPackage = wrappedPackage;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanResponse<TrafficFinesInquiryOutput> response;
        TrafficFinesInquiryOutput trafficFinesInquiryOutput;
        List list = (List) obj;
        TrafficFinesFragment trafficFinesFragment = this.fragment;
        List<TrafficFineDetail> details = this.inquiryOutput.getDetails();
        // The total is the number of details in the inquiry output, and the selection is the list
        // just received.
        trafficFinesFragment.updateSummary(new FineSummaryUpdater(details.size(), list));
        BillBinding billBinding = this.binding;
        // The box is checked only when the response reports as many fines valid for payment as are
        // selected. For example, 4 valid and 4 selected checks it, while 3 selected or a missing
        // response clears it. When the state changes, setChecked also fires the select-all
        // listener.
        billBinding.selectAllCb.setChecked((response = this.wrappedPackage.getResponse()) != null && (trafficFinesInquiryOutput = response.getParameters()) != null && trafficFinesInquiryOutput.getTotalValidForPaymentCount() == list.size());
        this.fragment.beginTransition(null);
        AppCompatButton appCompatButton = billBinding.inquiryTv;
        if (list.isEmpty()) {
            ViewUtils.hide(appCompatButton);
        } else {
            ViewUtils.show(appCompatButton);
        }
        View view = billBinding.onlinePayTv;
        // Online payment is offered only while at least one fine is selected.
        if (!list.isEmpty()) {
            ViewUtils.show(view);
        } else {
            ViewUtils.hide(view);
        }
        this.fragment.beginTransition(null);
        ViewUtils.hide(appCompatButton);
        // Each call installs a new listener carrying the current list, replacing the previous one.
        view.setOnClickListener(new ActionClickListener(17, this.fragment, list));
        return Unit.INSTANCE;
    }
}
