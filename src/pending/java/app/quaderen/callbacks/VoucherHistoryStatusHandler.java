package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.BaranehHistoryFragment;

import app.ui.binding.BaranehHistoryBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Registers VoucherHistoryResultHandler as the success branch of the history call, passing on the
 * binding and fragment it needs to fill the list or show the empty state.
 */
public final class VoucherHistoryStatusHandler extends ka.j_2 implements Function1 {

    public final BaranehHistoryBinding binding;

    public final BaranehHistoryFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new VoucherHistoryResultHandler(binding, fragment));
        return y9.k_2.a;
    }

    public VoucherHistoryStatusHandler(BaranehHistoryBinding baranehHistoryBinding, BaranehHistoryFragment baranehHistoryFragment) {
        super(1);
        binding = baranehHistoryBinding;
        fragment = baranehHistoryFragment;
    }
}
