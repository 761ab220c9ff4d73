/*
 * Success callback for a bill-detail call. It takes the WrappedPackage, pulls
 * EstateBillDetailOutput from the response, copies its items into the fragment's KeyValueAdapter
 * and toggles the empty label. Both the fragment and the bill are fixed at construction.
 */
package app.estate;

import com.beldenia.model.api.Bill;
import com.beldenia.model.api.EstateBillDetailItem;
import com.beldenia.model.api.EstateBillDetailOutput;
import com.beldenia.ui.fragment.estate.EstateBillDetailsFragment;

import java.util.ArrayList;

import app.adapter.KeyValueAdapter;
import binding.EstateBillDetailsBinding;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;

/**
 * Shows the EstateBillDetail answer for the refreshed bill: its key/value rows go into the details
 * list, and "nothing found" shows when there are none. A missing response leaves the screen as it is.
 */
public final class BillDetailsSuccessHandler extends Lambda implements Function1 {
    public final EstateBillDetailsFragment fragment;
    public final Bill bill;

    public BillDetailsSuccessHandler(EstateBillDetailsFragment fragment, Bill bill) {
        super(1);
        this.fragment = fragment;
        this.bill = bill;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        // A null package throws here, before any view is touched.
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // Unchecked cast: parameters of another type fail with a ClassCastException.
        EstateBillDetailOutput output = response != null ? (EstateBillDetailOutput) response.getParameters() : null;
        if (output != null) {
            EstateBillDetailsBinding binding = (EstateBillDetailsBinding) fragment.getMainBinding();
            // A fresh copy, so later changes to the response list do not reach the adapter.
            ArrayList<EstateBillDetailItem> items = new ArrayList<>(output.getItems());
            KeyValueAdapter adapter = (KeyValueAdapter) binding.billDetailsRv.getAdapter();
            // With no adapter attached, no rows are shown, but the empty label below is still
            // updated.
            if (adapter != null) {
                // Both fields get the same list instance, so a change through one is seen through
                // the other.
                adapter.items = items;
                adapter.currentItems = items;
                adapter.notifyDataSetChanged();
            }
            // Passes true only when the copied list is empty. For example, zero items gives true
            // and three items give false.
            ViewUtils.setVisible(binding.nothingFoundTv, items.isEmpty());
        }
        return Unit.INSTANCE;
    }
}
