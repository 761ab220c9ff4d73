package app.estate;

import com.beldenia.ui.fragment.estate.BillsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Registers handlers for each payment call that BillsFragment counts down.
 */
public final class BillsStatusHandler2 extends ka.j_2 implements Function1 {
    public final BillsFragment this$0;
    public BillsStatusHandler2(BillsFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override // app.functions.Function1
    public final Object invoke(final Object obj) {
        final AyanCallStatus AyanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", AyanCallStatus);
        AyanCallStatus.success(new app.estate.BillsPaymentSuccessHandler(this.this$0));
        // Failures are ignored and do not decrement pendingCount, so if any call fails, the bills
        // are not reloaded through the success handler.
        AyanCallStatus.failure(IgnoreFailureHandler.INSTANCE);
        return y9.k_2.a;
    }
}
