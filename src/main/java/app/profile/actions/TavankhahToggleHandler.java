/*
 * Reacts to the profile's tavankhah toggle. Switching it on starts a disability check by running
 * DisabilityCheckSubmitHandler against the fragment's binding. Switching it off hides the
 * more-details text, saves the off state together with a true status flag to preferences, and
 * sends a widget update.
 */
package app.profile.actions;

import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import app.ui.binding.ProfileBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;

public final class TavankhahToggleHandler extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public final ProfileBinding binding;

    public TavankhahToggleHandler(ProfileBinding profileBinding, ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
        this.binding = profileBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ProfileFragment profileFragment = this.fragment;
        if (booleanValue) {
            int i = ProfileFragment.DEFAULT_VALUE;
            profileFragment.getClass();
            // Turning the toggle on writes no preferences and leaves moreDetailsTv unchanged in
            // this method.
            profileFragment.withBinding(new DisabilityCheckSubmitHandler(profileFragment));
        } else {
            AppCompatTextView appCompatTextView = this.binding.moreDetailsTv;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "moreDetailsTv");
            // booleanValue is always false in this branch, so the view is hidden.
            ViewUtils.setVisible(appCompatTextView, booleanValue);
            AppUtils.putBoolean(AppUtils.getPreferences(profileFragment.getMainActivity()), "pref_tavankhah", booleanValue);
            // pref_tavankhah records false, while pref_tavankhah_status is set to true.
            AppUtils.putBoolean(AppUtils.getPreferences(profileFragment.getMainActivity()), "pref_tavankhah_status", Boolean.TRUE);
            // The widget update runs only after both preference writes have been made.
            ProfileFragment.sendWidgetUpdate(profileFragment);
        }
        return Unit.INSTANCE;
    }
}
