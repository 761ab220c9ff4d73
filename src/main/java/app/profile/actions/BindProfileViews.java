/*
 * Runs against a ProfileBinding and starts an account-individual-info request with the fragment's
 * api. A CallingStateListener handles state changes, and a ProfileInfoBinder writes the response
 * into this same binding.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import app.ayan.service.DialogHelper;
import app.ui.binding.ProfileBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindProfileViews extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public BindProfileViews(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileBinding profileBinding = (ProfileBinding) obj;
        Intrinsics.checkNotNullParameter(profileBinding, "$this$accessViews");
        // The binding goes into the ProfileInfoBinder, so the reply fills the views this invoke
        // received.
        DialogHelper.callAccountIndividualInfo(this.fragment.getAppApi(), new CallingStateListener(), null, new ProfileInfoBinder(profileBinding));
        return Unit.INSTANCE;
    }
}
