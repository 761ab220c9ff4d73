/*
 * Extends Kotlin's Lambda with arity 1 and implements the raw Function1, so Kotlin code can call
 * it as a one-argument function. It keeps one ProfileFragment and returns Unit after asking that
 * fragment to reload.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores its argument; reloads the avatar, then refreshes the main activity, in that order.
 */
final public class AvatarReloadHandler extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public AvatarReloadHandler(ProfileFragment profileFragment) {
        // Arity 1 matches Function1's single parameter.
        super(1);
        fragment = profileFragment;
    }

    @Override
    public Object invoke(Object obj) {
        int defaultValue = ProfileFragment.DEFAULT_VALUE;
        ProfileFragment profile = fragment;
        profile.fetchAvatar();
        // Runs only after fetchAvatar has returned.
        profile.getMainActivity().refresh();
        return Unit.INSTANCE;
    }
}
