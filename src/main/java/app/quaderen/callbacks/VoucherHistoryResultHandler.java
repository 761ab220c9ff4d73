/*
 * Success handler for the voucher history call. It reads the response parameters as a
 * BaranehVochersOutput. When the voucher list is empty it shows the "nothing found" text.
 * Otherwise it hides that text, sets up the history RecyclerView and gives it a new adapter whose
 * item callback is a VoucherShareHandler for the fragment. A missing response or missing
 * parameters leave the screen unchanged.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.BaranehVochersOutput;
import com.beldenia.ui.fragment.barnemeh.BaranehHistoryFragment;

import app.adapter.VoucherHistoryAdapter;
import app.ui.binding.BaranehHistoryBinding;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoucherHistoryResultHandler extends Lambda implements Function1 {

    public final BaranehHistoryBinding binding;

    public final BaranehHistoryFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // The cast throws a ClassCastException if the parameters are of any other type.
        BaranehVochersOutput baranehVochersOutput = (BaranehVochersOutput) (response != null ? response.getParameters() : null);
        if (baranehVochersOutput != null) {
            // getVochers() must not be null. In the empty case the RecyclerView keeps whatever
            // adapter it had before.
            if (baranehVochersOutput.getVochers().isEmpty()) {
                Intrinsics.checkNotNullExpressionValue(binding.nothingFoundTv, "nothingFoundTv");
                unnamed.ViewUtils.show(binding.nothingFoundTv);
            } else {
                Intrinsics.checkNotNullExpressionValue(binding.nothingFoundTv, "nothingFoundTv");
                unnamed.ViewUtils.hide(binding.nothingFoundTv);

                Intrinsics.checkNotNullExpressionValue(binding.historyRv, "historyRv");
                util.RecyclerViewUtils.setUp(binding.historyRv);

                // Every non-empty response builds a new adapter, which replaces the previous one.
                binding.historyRv.setAdapter(new VoucherHistoryAdapter(baranehVochersOutput.getVochers(), new VoucherShareHandler(fragment)));
            }
        }
        return Unit.INSTANCE;
    }

    public VoucherHistoryResultHandler(BaranehHistoryBinding baranehHistoryBinding, BaranehHistoryFragment baranehHistoryFragment) {
        super(1);
        binding = baranehHistoryBinding;
        fragment = baranehHistoryFragment;
    }
}
