/*
 * Fills the traffic-fines part of a bill screen once a fines inquiry succeeds. The success handler
 * binds the returned inquiry as a history item and disables inputEt2. It shows the plate number,
 * the formatted total and the selection controls, and lists the fines in mainContentRcl through a
 * TrafficFineAdapter. Selection is wired through a SelectedFinesHandler, a select-all checkbox
 * listener and a closeIv listener that deselects every fine.
 */
package app.belronex.ui;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.TrafficFineAdapter;
import app.ui.binding.BillBinding;

import com.beldenia.ui.fragment.belronex.MotorTrafficFinesFragment;
import com.beldenia.ui.fragment.belronex.model.api.TrafficFinesInquiryOutput;
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory;

import util.RecyclerViewUtils;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * invoke only registers the success handler; all view work happens later, when the call succeeds.
 */
public final class MotorTrafficFinesStatusHandler extends Lambda implements Function1 {
    public final MotorTrafficFinesFragment fragment;
    public final BillBinding binding;

    public MotorTrafficFinesStatusHandler(MotorTrafficFinesFragment motorTrafficFinesFragment,BillBinding billBinding) {
        super(1);
        this.fragment =motorTrafficFinesFragment;
        this.binding=billBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        final MotorTrafficFinesFragment fragment = this.fragment;
        final BillBinding binding = this.binding;
        ayanCallStatus.success(new Function1() {

            @Override
            public final Object invoke(Object obj2) {
                WrappedPackage wrappedPackage = (WrappedPackage) obj2;
                Intrinsics.checkNotNullParameter(wrappedPackage, "it");
                AyanResponse response = wrappedPackage.getResponse();

                // The history item is bound only when the response, its parameters and the inquiry
                // all exist. The rest of the handler runs either way.
                if (response != null) {
                    TrafficFinesInquiryOutput trafficFinesInquiryOutput = (TrafficFinesInquiryOutput) response.getParameters();
                    if (trafficFinesInquiryOutput != null) {
                        InquiryHistory inquiry = trafficFinesInquiryOutput.getInquiry();
                        if (inquiry != null) {
                            fragment.bindHistoryItem(inquiry);
                        }
                    }
                }
                // Called with an AutoTransition before any of the views below change.
                fragment.beginTransition(new androidx.transition.AutoTransition());
                BillBinding billBinding = binding;
                billBinding.inputEt2.setEnabled(false);
                AyanResponse response2 = wrappedPackage.getResponse();
                TrafficFinesInquiryOutput plateOutput;
                // Without a response or parameters the plate text is set to null.
                billBinding.inputEt22.setText((response2 == null || (plateOutput = (TrafficFinesInquiryOutput) response2.getParameters()) == null) ? null : plateOutput.getPlateNumber());
                TextView textView = billBinding.inquiryTv;
                Intrinsics.checkNotNullExpressionValue(textView, "inquiryTv");
                ViewUtils.makeVisible(textView);
                AppCompatImageView appCompatImageView = billBinding.clearIv2;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "clearIv2");
                ViewUtils.makeVisible(appCompatImageView);
                // 0 is View.VISIBLE.
                billBinding.selectLl.setVisibility(0);
                RecyclerView recyclerView = billBinding.mainContentRcl;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "mainContentRcl");
                RecyclerViewUtils.setUp(recyclerView);
                RecyclerViewUtils.addDivider(recyclerView, com.beldenia.R.drawable.divider);
                AyanResponse response3 = wrappedPackage.getResponse();
                TrafficFinesInquiryOutput totalOutput;
                // The total is formatted only when parameters exist; otherwise the field is set to
                // null.
                billBinding.totalAmountTv.setText((response3 == null || (totalOutput = (TrafficFinesInquiryOutput) response3.getParameters()) == null) ? null : ViewUtils.formatAmount(totalOutput.getTotalAmount()));
                AyanResponse response4 = wrappedPackage.getResponse();
                if (response4 != null) {
                    TrafficFinesInquiryOutput trafficFinesInquiryOutput2 = (TrafficFinesInquiryOutput) response4.getParameters();
                    // The list and its listeners are wired only when parameters exist. Without
                    // them the views above are still shown, and mainContentRcl keeps whatever
                    // adapter it had.
                    if (trafficFinesInquiryOutput2 != null) {
                        EmptyList emptyList = EmptyList.INSTANCE;
                        int size = trafficFinesInquiryOutput2.getDetails().size();
                        // For example, three fines give a summary built from 3 and an empty list
                        // before any selection.
                        fragment.bindSelectedFines(new SelectedFinesSummary(size,emptyList));
                        // SelectedFinesHandler gets the fragment, the output, the binding and the
                        // package, so selection changes can reach each of them.
                        recyclerView.setAdapter(new TrafficFineAdapter(fragment.getMainActivity(), fragment.billMode, trafficFinesInquiryOutput2.getDetails(), new SelectedFinesHandler(fragment,trafficFinesInquiryOutput2,binding,wrappedPackage)));
                        SelectAllFinesListener selectAllListener = new SelectAllFinesListener(wrappedPackage,binding);
                        billBinding.selectAllCb.setOnCheckedChangeListener(selectAllListener);
                        // Action 1 makes closeIv deselect every fine in the adapter set above.
                        billBinding.closeIv.setOnClickListener(new ClearButtonClickListener(billBinding,1));
                    }
                }
                // This label is set on every success, with or without parameters.
                textView.setText("اضافه به سبد قبض");
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }


}
