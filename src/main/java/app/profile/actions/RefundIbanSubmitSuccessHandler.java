/*
 * Success callback registered by RefundIbanSubmitStatusHandler. It ignores the call's result and
 * makes its RefundCreditFragment reload its data.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.RefundCreditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefundIbanSubmitSuccessHandler extends Lambda implements Function1 {
    public final RefundCreditFragment fragment;

    public RefundIbanSubmitSuccessHandler(RefundCreditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        int privateValue = RefundCreditFragment.DEFAULT_VALUE;
        // The argument is never read, so any value, null included, leads to this refresh.
        this.fragment.refreshData();
        return Unit.INSTANCE;
    }
}
