/*
 * Forwards the entered string unchanged to ProfileFragment.submitPostCode for the captured profile
 * screen after the non-null check, exactly as ProfileValueUpdater does.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileTextUpdater extends Lambda implements Function1 {
	    public ProfileTextUpdater(ProfileFragment profileFragment) {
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
