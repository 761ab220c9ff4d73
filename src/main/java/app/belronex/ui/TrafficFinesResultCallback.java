/*
 * Success handler for a traffic fines inquiry that turns the WrappedPackage response into the
 * result screen of a BillBinding. It records the inquiry in the fragment's history, begins an
 * AutoTransition and disables the search button. It shows the plate number and total amount, and
 * hides the inquiry and clear views. When the response carries parameters, it also resets the
 * summary to nothing selected, fills the RecyclerView through a TrafficFineAdapter wired to a
 * SelectedFinesCallback, and installs the select-all and add-to-basket listeners.
 */
package app.belronex.ui;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;
import com.beldenia.ui.fragment.belronex.TrafficFinesFragment;
import com.beldenia.ui.fragment.belronex.model.api.TrafficFineDetail;
import com.beldenia.ui.fragment.belronex.model.api.TrafficFinesInquiryOutput;
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory;

import app.adapter.CheckedChangeHandler;
import app.ui.adapters.TrafficFineAdapter;
import app.ui.binding.BillBinding;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.transition.AutoTransition;

import util.RecyclerViewUtils;

import unnamed.ViewUtils;

public final class TrafficFinesResultCallback extends Lambda implements Function1 {
    public final BillBinding binding;
    public final TrafficFinesFragment fragment;

    public TrafficFinesResultCallback(TrafficFinesFragment trafficFinesFragment, BillBinding billBinding) {
        super(1);
        this.fragment = trafficFinesFragment;
        this.binding = billBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        TrafficFinesInquiryOutput trafficFinesInquiryOutput;
        String str;
        InquiryHistory inquiry;
        TrafficFinesInquiryOutput trafficFinesInquiryOutput2;
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        TrafficFinesFragment trafficFinesFragment = this.fragment;
        // History is updated only when the response, its parameters and the inquiry are all
        // present.
        if (response != null && (trafficFinesInquiryOutput2 = (TrafficFinesInquiryOutput) response.getParameters()) != null && (inquiry = trafficFinesInquiryOutput2.getInquiry()) != null) {
            trafficFinesFragment.bindHistoryItem(inquiry);
        }
        trafficFinesFragment.beginTransition(new AutoTransition());
        BillBinding billBinding = this.binding;
        billBinding.searchBtn.setEnabled(false);
        AyanResponse response2 = wrappedPackage.getResponse();
        String str2 = null;
        if (response2 == null || (trafficFinesInquiryOutput = (TrafficFinesInquiryOutput) response2.getParameters()) == null) {
            str = null;
        } else {
            str = trafficFinesInquiryOutput.getPlateNumber();
        }
        // A missing response or missing parameters set the plate text to null.
        billBinding.plateInput.setText(str);
        TextView textView = billBinding.inquiryTv;
        ViewUtils.hide(textView);
        AppCompatImageView appCompatImageView = billBinding.clearIv2;
        ViewUtils.hide(appCompatImageView);
        // 0 is View.VISIBLE, so the results container appears even when the response has no
        // parameters.
        billBinding.resultsContainer.setVisibility(0);
        RecyclerView recyclerView = billBinding.mainContentRcl;
        // Layout and divider are set up in every case; the adapter below is attached only when
        // parameters exist.
        RecyclerViewUtils.setupLinearLayout(recyclerView);
        RecyclerViewUtils.addDivider(recyclerView, R.drawable.divider);
        TextView textView2 = billBinding.totalAmountTv;
        AyanResponse response3 = wrappedPackage.getResponse();
        if (response3 != null && (trafficFinesInquiryOutput = (TrafficFinesInquiryOutput) response3.getParameters()) != null) {
            str2 = ViewUtils.formatPrice(trafficFinesInquiryOutput.getTotalAmount());
        }
        // Without parameters, the total amount text is set to null.
        textView2.setText(str2);
        AyanResponse response4 = wrappedPackage.getResponse();
        if (response4 != null && (trafficFinesInquiryOutput = (TrafficFinesInquiryOutput) response4.getParameters()) != null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            int size = trafficFinesInquiryOutput.getDetails().size();
            // Starts the summary from an empty selection against the full detail count, for
            // example 0 of 6.
            trafficFinesFragment.updateSummary(new FineSummaryUpdater(size, emptyList));
            List<TrafficFineDetail> details = trafficFinesInquiryOutput.getDetails();
            BillBinding billBinding2 = this.binding;
            // The selection callback gets this same output and wrapped package, so its select-all
            // check compares against this response.
            SelectedFinesCallback selectedFinesCallback = new SelectedFinesCallback(trafficFinesFragment, trafficFinesInquiryOutput, billBinding2, wrappedPackage);
            recyclerView.setAdapter(new TrafficFineAdapter(trafficFinesFragment.getMainActivity(), trafficFinesFragment.billMode, details, selectedFinesCallback));
            CheckedChangeHandler checkedChangeHandler = new CheckedChangeHandler(1, wrappedPackage, billBinding2);
            billBinding.selectAllCb.setOnCheckedChangeListener(checkedChangeHandler);
            // Mode 1 makes ViewClickHandler call the adapter's deselectAll, so pressing
            // add-to-basket clears the selection.
            ViewClickHandler viewClickHandler = new ViewClickHandler(billBinding, 1);
            billBinding.addToBasketBtn.setOnClickListener(viewClickHandler);
        }
        // The label is set whether or not the response had parameters.
        textView.setText("اضافه به سبد قبض");
        return Unit.INSTANCE;
    }
}
