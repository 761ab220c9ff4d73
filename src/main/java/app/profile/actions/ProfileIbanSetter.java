/*
 * Prefixes IR to the entered string and submits the result through ProfileFragment.submitIban, so
 * 1234 becomes IR1234; nothing checks what the string already holds.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileIbanSetter extends Lambda implements Function1 {
	    public ProfileIbanSetter(ProfileFragment profileFragment) {
	        super(1);
	        this.fragment = profileFragment;
	    }

	    @Override
	    public final Object invoke(Object obj) {
	        String it = (String) obj;
	        Intrinsics.checkNotNullParameter(it, "it");
	        String e = "IR" + it;
        ProfileFragment.submitIban(fragment, e);
	    return Unit.INSTANCE;
	}

	    /**
	     * Profile screen that receives the prefixed value.
	     */
	    public final ProfileFragment fragment;
	}
