package app.firestation;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import y9.k_2;

/**
 * Builds the success and failure callbacks for the clear-history call.
 */
public final class ClearHistoryCallStatus extends j_2 implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    public ClearHistoryCallStatus(DisabilityMoreDetailsFragment disabilityMoreDetailsFragment) {
        super(1);
        this.fragment = disabilityMoreDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new ClearHistorySuccess(this.fragment));
        // Passing this status lets the failure handler read its common status when the failure
        // happens rather than at setup.
        ayanCallStatus.failure(new ClearHistoryFailure(this.fragment, ayanCallStatus));
        return k_2.a;
    }
}
