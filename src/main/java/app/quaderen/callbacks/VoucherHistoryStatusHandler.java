/*
 * Sets up an AyanCallStatus by registering a VoucherHistoryResultHandler as its success handler.
 * Once a call succeeds, the status passes the WrappedPackage to that handler, which fills the
 * history list in the binding.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.BaranehHistoryFragment;

import app.ui.binding.BaranehHistoryBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoucherHistoryStatusHandler extends Lambda implements Function1 {

    public final BaranehHistoryBinding binding;

    public final BaranehHistoryFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new VoucherHistoryResultHandler(binding, fragment));
        return Unit.INSTANCE;
    }

    public VoucherHistoryStatusHandler(BaranehHistoryBinding baranehHistoryBinding, BaranehHistoryFragment baranehHistoryFragment) {
        // The binding and fragment are only stored here and passed to each new result handler.
        super(1);
        binding = baranehHistoryBinding;
        fragment = baranehHistoryFragment;
    }
}
