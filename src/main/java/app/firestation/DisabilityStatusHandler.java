/*
 * Configures an AyanCallStatus for the disability details screen by registering a success handler
 * and a failure handler that both act on the same DisabilityMoreDetailsFragment.
 */
package app.firestation;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisabilityStatusHandler extends Lambda implements Function1 {

    public DisabilityStatusHandler(DisabilityMoreDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) o;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new DisabilitySuccessHandler(fragment));
        // The failure handler also receives this status so it can forward failures to the status's
        // common call status.
        ayanCallStatus.failure(new DisabilityFailureHandler(fragment, ayanCallStatus));
        return Unit.INSTANCE;
    }

    public final DisabilityMoreDetailsFragment fragment;
}
