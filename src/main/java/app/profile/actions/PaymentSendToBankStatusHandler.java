/*
 * Configures the PaymentSendToBank call status so a successful response goes to
 * PaymentLinkOpenHandler, which opens the payment link. No failure handler is registered here, so
 * failure handling stays as the status already had it.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.IncreaseCreditFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PaymentSendToBankStatusHandler extends Lambda implements Function1 {
    public final IncreaseCreditFragment fragment;

    public PaymentSendToBankStatusHandler(IncreaseCreditFragment increaseCreditFragment) {
        super(1);
        this.fragment = increaseCreditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // A new handler is built on each configuration, bound to the same credit-increase
        // fragment.
        ayanCallStatus.success(new PaymentLinkOpenHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
