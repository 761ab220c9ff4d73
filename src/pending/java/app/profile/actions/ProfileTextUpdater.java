package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import app.functions.Function1;

/**
 * Submits the received text as the post code, the same as ProfileValueUpdater.
 */
public final class ProfileTextUpdater extends ka.j_2 implements Function1 {
	    public ProfileTextUpdater(ProfileFragment profileFragment) {
	        super(1);
	        this.fragment = profileFragment;
	    }

	@Override
	public final Object invoke(Object obj) {
	        String it = (String) obj;
	        ka.i_2.f("it", it);
        ProfileFragment.submitPostCode(fragment, it);
	return y9.k_2.a;
	}

	    public final ProfileFragment fragment;
	}
