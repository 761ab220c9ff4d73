/*
 * Sets up the call status for a request with no output value. It registers ClearHistorySuccess for
 * success and ClearHistoryFailure for failure, and binds both to the same fragment.
 */
package app.firestation;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearHistoryCallStatus extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    public ClearHistoryCallStatus(DisabilityMoreDetailsFragment disabilityMoreDetailsFragment) {
        super(1);
        this.fragment = disabilityMoreDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new ClearHistorySuccess(this.fragment));
        // The status itself is passed to the failure handler, so that handler can read the
        // status's common call status and forward the failure to it.
        ayanCallStatus.failure(new ClearHistoryFailure(this.fragment, ayanCallStatus));
        return Unit.INSTANCE;
    }
}
