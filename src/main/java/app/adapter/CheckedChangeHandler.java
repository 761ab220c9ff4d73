/*
 * One checked-change listener serves two uses, picked by the type given to the constructor, with
 * owner and data cast to the types that use expects. Type 0 forwards a day's toggle to its
 * DayAdapter callback. Any other type drives a select-all box for traffic fines by comparing the
 * count of fines valid for payment in the last response with how many fines the list's adapter has
 * selected.
 */
package app.adapter;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.TrafficFineAdapter;
import app.ui.binding.BillBinding;

import com.beldenia.model.api.Day;
import com.beldenia.ui.fragment.belronex.model.api.TrafficFinesInquiryOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Read only by the branch that type selects; if owner and data are not the types that branch
     * expects, its casts fail.
     */
    public final Object data;
    public final Object owner;
    public final int type;

    public CheckedChangeHandler(int type, Object owner, Object data) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0: {
                DayAdapter dayAdapter = (DayAdapter) this.owner;
                Day day = (Day) this.data;
                Intrinsics.checkNotNullParameter(dayAdapter, "this$0");
                Intrinsics.checkNotNullParameter(day, "$this_with");
                // The callback receives the negated state: checking the box passes false and
                // unchecking passes true.
                dayAdapter.onCheckChanged.invoke(day, Boolean.valueOf(!isChecked));
                return;
            }
            default: {
                WrappedPackage wrappedPackage = (WrappedPackage) this.owner;
                BillBinding billBinding = (BillBinding) this.data;
                Intrinsics.checkNotNullParameter(wrappedPackage, "$it");
                Intrinsics.checkNotNullParameter(billBinding, "$this_accessViews");
                RecyclerView recyclerView = billBinding.recyclerView;
                // Checking selects every valid fine unless the selection already matches the
                // total. With a total of 3 and 2 selected, all valid fines get selected; with 3
                // selected nothing changes. A missing response or missing parameters make the
                // total null, which never equals a present adapter's count, so selectAllValid
                // runs.
                if (isChecked) {
                    AyanResponse response = wrappedPackage.getResponse();
                    TrafficFinesInquiryOutput output;
                    Long totalValidForPaymentCount;
                    if (response != null
                            && (output = (TrafficFinesInquiryOutput) response.getParameters()) != null) {
                        totalValidForPaymentCount = output.getTotalValidForPaymentCount();
                    } else {
                        totalValidForPaymentCount = null;
                    }
                    TrafficFineAdapter adapter = (TrafficFineAdapter) recyclerView.getAdapter();
                    if (!Intrinsics.areEqual(totalValidForPaymentCount, adapter != null ? Long.valueOf(adapter.countSelected()) : null)) {
                        TrafficFineAdapter currentAdapter = (TrafficFineAdapter) recyclerView.getAdapter();
                        if (currentAdapter != null) {
                            currentAdapter.selectAllValid();
                        }
                        return;
                    }
                }
                // Unchecking clears the selection only when the selected count equals the total,
                // so with a total of 3 and 2 selected nothing changes.
                if (!isChecked) {
                    AyanResponse response = wrappedPackage.getResponse();
                    TrafficFinesInquiryOutput output;
                    Long totalValidForPaymentCount;
                    if (response != null
                            && (output = (TrafficFinesInquiryOutput) response.getParameters()) != null) {
                        totalValidForPaymentCount = output.getTotalValidForPaymentCount();
                    } else {
                        totalValidForPaymentCount = null;
                    }
                    TrafficFineAdapter adapter = (TrafficFineAdapter) recyclerView.getAdapter();
                    if (Intrinsics.areEqual(totalValidForPaymentCount, adapter != null ? Long.valueOf(adapter.countSelected()) : null)) {
                        TrafficFineAdapter currentAdapter = (TrafficFineAdapter) recyclerView.getAdapter();
                        if (currentAdapter != null) {
                            currentAdapter.deselectAll();
                        }
                    }
                }
                return;
            }
        }
    }
}
