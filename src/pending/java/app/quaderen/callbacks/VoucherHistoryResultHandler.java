package app.quaderen.callbacks;

import com.beldenia.model.api.BaranehVochersOutput;
import com.beldenia.ui.fragment.barnemeh.BaranehHistoryFragment;

import app.adapter.VoucherHistoryAdapter;
import app.ui.binding.BaranehHistoryBinding;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

/**
 * Success handler for voucher history: shows the nothing-found view or fills the list, with share
 * clicks going to VoucherShareHandler.
 */
public final class VoucherHistoryResultHandler extends ka.j_2 implements Function1 {

    public final BaranehHistoryBinding binding;

    public final BaranehHistoryFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        ka.i_2.f("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        BaranehVochersOutput baranehVochersOutput = (BaranehVochersOutput) (response != null ? response.getParameters() : null);
        // A missing response or missing parameters leaves every view untouched.
        if (baranehVochersOutput != null) {
            // An empty voucher list takes the nothing-found branch and leaves the list view as it
            // was.
            if (baranehVochersOutput.getVochers().isEmpty()) {
                ka.i_2.e("nothingFoundTv", binding.nothingFoundTv);
                unnamed.a_2.J0(binding.nothingFoundTv);
            } else {
                ka.i_2.e("nothingFoundTv", binding.nothingFoundTv);
                unnamed.a_2.I0(binding.nothingFoundTv);

                ka.i_2.e("historyRv", binding.historyRv);
                p3.b_2.F1(binding.historyRv);

                // A new adapter is set on each success, replacing any earlier list.
                binding.historyRv.setAdapter(new VoucherHistoryAdapter(baranehVochersOutput.getVochers(), new VoucherShareHandler(fragment)));
            }
        }
        return y9.k_2.a;
    }

    public VoucherHistoryResultHandler(BaranehHistoryBinding baranehHistoryBinding, BaranehHistoryFragment baranehHistoryFragment) {
        super(1);
        binding = baranehHistoryBinding;
        fragment = baranehHistoryFragment;
    }
}
