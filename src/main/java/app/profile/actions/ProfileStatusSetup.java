/*
 * Configures an AyanCallStatus receiver by registering an EmailListReloadHandler for the captured
 * profile screen as its success callback. AccountEmailUpdater passes it to
 * AyanCallStatusKt.AyanCallStatus when building its status.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

	/**
	 * Sets up the email-update call status so that a successful call triggers
	 * EmailListReloadHandler.
	 */
	public final class ProfileStatusSetup extends Lambda implements Function1 {
	    public ProfileStatusSetup(ProfileFragment profileFragment) {
	        super(1);
	        this.fragment = profileFragment;
	    }

	    @Override
	    public final Object invoke(Object obj) {
	        AyanCallStatus status = (AyanCallStatus) obj;
	        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
	        // A new handler is created on each invocation, each bound to the same fragment.
	        status.success(new EmailListReloadHandler(fragment));
	        return Unit.INSTANCE;
	    }

	    public final ProfileFragment fragment;
	}
