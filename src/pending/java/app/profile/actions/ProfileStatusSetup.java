package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

	/**
	 * Sets up the email-update call status so that a successful call triggers
	 * ProfileRefreshHandler2.
	 */
	public final class ProfileStatusSetup extends ka.j_2 implements Function1 {
	    public ProfileStatusSetup(ProfileFragment profileFragment) {
	        super(1);
	        this.fragment = profileFragment;
	    }

	    @Override
	    public final Object invoke(Object obj) {
	        AyanCallStatus status = (AyanCallStatus) obj;
	        ka.i_2.f("$this$AyanCallStatus", status);
	        status.success(new ProfileRefreshHandler2(fragment));
	        return y9.k_2.a;
	    }

	    public final ProfileFragment fragment;
	}
