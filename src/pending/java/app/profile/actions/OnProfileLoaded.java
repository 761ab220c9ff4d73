package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Configures a profile call status so that a successful response runs ProfileRefreshHandler3 for
 * this fragment.
 */
public final class OnProfileLoaded extends ka.j_2 implements Function1 {
    public final ProfileFragment fragment;

    public OnProfileLoaded(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", status);
        // Only the success outcome is set here.
        status.success(new ProfileRefreshHandler3(this.fragment));
        return y9.k_2.a;
    }
}
