/*
 * Sets up the call status for the disability check request. It registers DisabilityCheckSuccess
 * and DisabilityCheckFailure for the two outcomes, and binds both to the fragment.
 */
package app.firestation;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DisabilityCheckCallStatus extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    public DisabilityCheckCallStatus(DisabilityMoreDetailsFragment disabilityMoreDetailsFragment) {
        super(1);
        this.fragment = disabilityMoreDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new DisabilityCheckSuccess(this.fragment));
        // The failure handler also gets the status, so it can forward failures to the common call
        // status that DisabilityCheckRequester copies in.
        ayanCallStatus.failure(new DisabilityCheckFailure(this.fragment, ayanCallStatus));
        return Unit.INSTANCE;
    }
}
