package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Configures a call status so a successful response goes to a SenderMapSuccessHandler for this
 * fragment; no other outcome is registered here.
 */
public final class SenderMapStatusHandler extends ka.j_2 implements Function1 {

    public final BaseSenderRecieverMapFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new SenderMapSuccessHandler(fragment));
        return y9.k_2.a;
    }

    public SenderMapStatusHandler(BaseSenderRecieverMapFragment baseSenderRecieverMapFragment) {
        super(1);
        fragment = baseSenderRecieverMapFragment;
    }
}
