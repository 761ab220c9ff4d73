/*
 * Reacts to a successful post-code call by asking the fragment to fetch the individual address
 * again. The response value passed to invoke is ignored.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileSuccessHandler extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public ProfileSuccessHandler(ProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        int privateValue = ProfileFragment.DEFAULT_VALUE;
        this.fragment.fetchIndividualAddress();
        return Unit.INSTANCE;
    }
}
