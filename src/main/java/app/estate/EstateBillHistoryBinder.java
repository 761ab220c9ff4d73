/*
 * One-argument callback that renders a payment-history response into the history screen. It
 * unwraps the parameters from the wrapped package, and a missing response or missing parameters
 * leave every view untouched. An empty item list shows the nothing-found text. Otherwise that text
 * is hidden and the list gets a linear layout and an adapter whose share handler is bound to the
 * fragment.
 */
package app.estate;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.EstateBillPaymentHistoryOutput;
import com.beldenia.ui.fragment.estate.EstateBillHistoryFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.adapter.EstateBillHistoryAdapter;
import app.ui.binding.BillHistoryBinding;
import kotlin.jvm.functions.Function1;
import util.RecyclerViewUtils;
import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EstateBillHistoryBinder extends Lambda implements Function1 {
    public final EstateBillHistoryFragment fragment;
    public final BillHistoryBinding binding;

    @Override
    public final Object invoke(Object it) {
        WrappedPackage wrappedPackage = (WrappedPackage) it;
        AyanResponse response = wrappedPackage.getResponse();
        // The parameters are cast to the history output type, so a non-null body of another type
        // throws ClassCastException here.
        EstateBillPaymentHistoryOutput estateBillPaymentHistoryOutput = (EstateBillPaymentHistoryOutput) (response != null
                ? response.getParameters() : null);
        if (estateBillPaymentHistoryOutput != null) {
            BillHistoryBinding billHistoryBinding = this.binding;
            // With no items only the nothing-found view changes; the recycler view keeps whatever
            // adapter an earlier call gave it.
            if (estateBillPaymentHistoryOutput.getItems().isEmpty()) {
                AppCompatTextView nothingFoundTv = billHistoryBinding.nothingFoundTv;
                ViewUtils.show(nothingFoundTv);
            } else {
                AppCompatTextView nothingFoundTv = billHistoryBinding.nothingFoundTv;
                ViewUtils.hide(nothingFoundTv);
                RecyclerView recyclerView = billHistoryBinding.historyRv;
                RecyclerViewUtils.setupLinearLayout(recyclerView);
                // Each non-empty response creates a new adapter, replacing the previous one with
                // the latest items.
                recyclerView.setAdapter(new EstateBillHistoryAdapter(estateBillPaymentHistoryOutput.getItems(), new EstateBillShareHandler(this.fragment)));
            }
        }
        return Unit.INSTANCE;
    }

    public EstateBillHistoryBinder(BillHistoryBinding billHistoryBinding, EstateBillHistoryFragment estateBillHistoryFragment) {
        super(1);
        this.binding = billHistoryBinding;
        this.fragment = estateBillHistoryFragment;
    }
}
