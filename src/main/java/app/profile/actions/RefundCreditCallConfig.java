/*
 * Configures the AyanCallStatus for a refund request: applied to the status object, it registers a
 * RefundSuccessHandler for the captured RefundCreditFragment as the success callback.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.RefundCreditFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefundCreditCallConfig extends Lambda implements Function1 {
    public final RefundCreditFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        final RefundCreditFragment refundCreditFragment = this.fragment;
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // This function sets only the success callback, so this code attaches no failure handling.
        ayanCallStatus.success(new RefundSuccessHandler(refundCreditFragment));
        return Unit.INSTANCE;
    }

    public RefundCreditCallConfig(RefundCreditFragment refundCreditFragment) {
        super(1);
        this.fragment = refundCreditFragment;
    }
}
