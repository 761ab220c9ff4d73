/*
 * Holds the fragment so each success callback can reach its views through accessViews. A new
 * ProfileIbanLoader is created on every call.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * On a successful profile call, ignores the response contents and runs ProfileIbanLoader
 * over the fragment's views.
 */
public final class ProfileRefreshHandler extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public ProfileRefreshHandler(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the null check touches the package; a null argument throws before the loader runs.
        Intrinsics.checkNotNullParameter((WrappedPackage) obj, "it");
        ProfileFragment profileFragment = this.fragment;
        profileFragment.accessViews(new ProfileIbanLoader(profileFragment));
        return Unit.INSTANCE;
    }
}
