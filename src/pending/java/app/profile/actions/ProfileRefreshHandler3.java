package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import app.functions.Function1;

/**
 * Ignores its argument; reloads the avatar, then refreshes the main activity, in that order.
 */
final public class ProfileRefreshHandler3 extends ka.j_2 implements Function1 {
    public final ProfileFragment fragment;

    public ProfileRefreshHandler3(ProfileFragment profileFragment) {
        super(1);
        fragment = profileFragment;
    }

    @Override
    public Object invoke(Object obj) {
        int defaultValue = ProfileFragment.DEFAULT_VALUE;
        ProfileFragment profile = fragment;
        profile.fetchAvatar();
        profile.getMainActivity().refresh();
        return y9.k_2.a;
    }
}
