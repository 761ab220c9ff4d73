/*
 * Wires the bill history call's status holder: when invoked with an AyanCallStatus, it registers
 * an EstateBillHistoryBinder, built from the captured binding and fragment, as the success
 * handler. No failure handler is registered here, and the method always returns Unit.
 */
package app.estate;

import app.ui.binding.BillHistoryBinding;

import com.beldenia.ui.fragment.estate.EstateBillHistoryFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillHistoryStatusHandler extends Lambda implements Function1 {
    /**
     * View binding handed to the binder, together with the fragment, for use when a successful
     * response arrives.
     */
    public final BillHistoryBinding $binding;
    public final EstateBillHistoryFragment this$0;
    public BillHistoryStatusHandler(BillHistoryBinding binding,
                                         EstateBillHistoryFragment fragment
    ) {
        super(1);
        this.$binding = binding;
        this.this$0 = fragment;
    }
    @Override // Function1
    public final Object invoke(final Object obj) {
        final AyanCallStatus AyanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(AyanCallStatus, "$this$AyanCallStatus");
        AyanCallStatus.success(new EstateBillHistoryBinder(this.$binding, this.this$0));

        return Unit.INSTANCE;
    }
}
