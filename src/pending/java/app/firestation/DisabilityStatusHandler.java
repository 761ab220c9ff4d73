package app.firestation;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Registers the success and failure handlers on a call status.
 */
public final class DisabilityStatusHandler extends ka.j_2 implements Function1 {

    public DisabilityStatusHandler(DisabilityMoreDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) o;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new DisabilitySuccessHandler(fragment));
        // The failure handler keeps this same status so it can reach the common call status at
        // failure time.
        ayanCallStatus.failure(new DisabilityFailureHandler(fragment, ayanCallStatus));
        return y9.k_2.a;
    }

    public final DisabilityMoreDetailsFragment fragment;
}
