package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import app.functions.Function1;

/**
 * Adds the "IR" prefix before submitting, so "123" becomes "IR123"; input that already has the
 * prefix gets it twice.
 */
public final class ProfileIbanSetter extends ka.j_2 implements Function1 {
	    public ProfileIbanSetter(ProfileFragment profileFragment) {
	        super(1);
	        this.fragment = profileFragment;
	    }

	    @Override
	    public final Object invoke(Object obj) {
	        String it = (String) obj;
	        ka.i_2.f("it", it);
	        String e = "IR" + it;
        ProfileFragment.submitIban(fragment, e);
	    return y9.k_2.a;
	}

	    public final ProfileFragment fragment;
	}
