package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import app.functions.Function1;

	/**
	 * Success handler for the email update: once the call succeeds, it reloads the profile's email
	 * list.
	 */
	public final class ProfileRefreshHandler2 extends ka.j_2 implements Function1 {
	    public ProfileRefreshHandler2(ProfileFragment profileFragment) {
	        super(1);
            this.fragment = profileFragment;
	    }

	    @Override
	    public final Object invoke(Object obj) {
	        WrappedPackage it = (WrappedPackage) obj;
	        ka.i_2.f("it", it);
            int i = ProfileFragment.DEFAULT_VALUE;
            fragment.fetchEmails();
	        return y9.k_2.a;
	    }

	    public final ProfileFragment fragment;
	}
