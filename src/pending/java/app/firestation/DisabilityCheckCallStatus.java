package app.firestation;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import y9.k_2;

/**
 * Builds the success and failure callbacks for the disability check call.
 */
public final class DisabilityCheckCallStatus extends j_2 implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    public DisabilityCheckCallStatus(DisabilityMoreDetailsFragment disabilityMoreDetailsFragment) {
        super(1);
        this.fragment = disabilityMoreDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new DisabilityCheckSuccess(this.fragment));
        // The failure handler gets this same status, so it sees the common status the requester
        // attaches afterwards.
        ayanCallStatus.failure(new DisabilityCheckFailure(this.fragment, ayanCallStatus));
        return k_2.a;
    }
}
