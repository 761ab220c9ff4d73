/*
 * Wires the status holder for a bill refresh call. A successful response goes to a
 * BillsPaymentSuccessHandler for the captured BillsFragment, while failures go to the shared
 * IgnoreFailureHandler, whose invoke only checks its argument and returns.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.BillsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillRefreshStatusHandler extends Lambda implements Function1 {
    public final BillsFragment this$0;
    public BillRefreshStatusHandler(BillsFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override // Function1
    public final Object invoke(final Object obj) {
        final AyanCallStatus AyanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(AyanCallStatus, "$this$AyanCallStatus");
        AyanCallStatus.success(new app.estate.BillsPaymentSuccessHandler(this.this$0));
        // The shared singleton is reused here, so no new failure handler object is built per call.
        AyanCallStatus.failure(IgnoreFailureHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
