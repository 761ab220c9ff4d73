/*
 * Passes the entered string as is to ProfileFragment.submitPostCode for the captured profile
 * screen once it is checked as non-null; its behavior matches ProfileTextUpdater.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

	public final class ProfileValueUpdater extends Lambda implements Function1 {
	    public ProfileValueUpdater(ProfileFragment profileFragment) {
	        super(1);
	        this.fragment = profileFragment;
	    }

	    @Override
	    public final Object invoke(Object obj) {
	        String it = (String) obj;
	        Intrinsics.checkNotNullParameter(it, "it");
            ProfileFragment.submitPostCode(fragment, it);
	        return Unit.INSTANCE;
	    }

	    /**
	     * Profile screen passed to submitPostCode.
	     */
	    public final ProfileFragment fragment;
	}
