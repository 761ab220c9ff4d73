package app.profile.actions;

import com.beldenia.ui.fragment.profile.IncreaseCreditFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Configures the credit call status so that a successful response goes to
 * IncreaseCreditResultHandler for this fragment.
 */
public final class IncreaseCreditStatusHandler extends ka.j_2 implements Function1 {
    public final IncreaseCreditFragment fragment;

    public IncreaseCreditStatusHandler(IncreaseCreditFragment increaseCreditFragment) {
        super(1);
        this.fragment = increaseCreditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", status);
        status.success(new IncreaseCreditResultHandler(this.fragment));
        return y9.k_2.a;
    }
}
