package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import app.functions.Function1;

/**
 * On a successful profile call, ignores the response contents and runs AccountIndividualIbanCall2
 * over the fragment's views.
 */
public final class ProfileRefreshHandler extends ka.j_2 implements Function1 {
    public final ProfileFragment fragment;

    public ProfileRefreshHandler(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ka.i_2.f("it", (WrappedPackage) obj);
        ProfileFragment profileFragment = this.fragment;
        profileFragment.accessViews(new AccountIndividualIbanCall2(profileFragment));
        return y9.k_2.a;
    }
}
