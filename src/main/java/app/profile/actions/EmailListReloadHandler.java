/*
 * A Kotlin one-argument function bound to one ProfileFragment. It takes the call's WrappedPackage,
 * checks only that it is non-null, and then asks the fragment to fetch its emails again.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

	/**
	 * Success handler for the email update: once the call succeeds, it reloads the profile's email
	 * list.
	 */
	public final class EmailListReloadHandler extends Lambda implements Function1 {
	    public EmailListReloadHandler(ProfileFragment profileFragment) {
	        super(1);
            this.fragment = profileFragment;
	    }

	    @Override
	    public final Object invoke(Object obj) {
	        // A value of any other type fails this cast before the null check is reached.
	        WrappedPackage it = (WrappedPackage) obj;
	        // A null package throws here, so fetchEmails is never reached for it.
	        Intrinsics.checkNotNullParameter(it, "it");
            int i = ProfileFragment.DEFAULT_VALUE;
            fragment.fetchEmails();
	        return Unit.INSTANCE;
	    }

	    /**
	     * Set once in the constructor and final after that.
	     */
	    public final ProfileFragment fragment;
	}
