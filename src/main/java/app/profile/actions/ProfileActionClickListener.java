/*
 * A click listener for two profile actions, chosen by the type given at construction. Type 0 opens
 * a DisabilityMoreDetailsFragment from the profile fragment; any other value shows a OneInputSheet
 * whose input goes to an AccountEmailUpdater for the same fragment.
 */
package app.profile.actions;

import android.view.View;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;
import com.beldenia.ui.fragment.profile.ProfileFragment;

import app.ui.sheet.OneInputSheet;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileActionClickListener implements View.OnClickListener {
    public final int type;
    public final ProfileFragment fragment;

    public ProfileActionClickListener(ProfileFragment profileFragment, int i) {
        this.type = i;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                profileFragment.openFragment(new DisabilityMoreDetailsFragment(), null);
                return;
            // Any type other than 0, including out-of-range values, opens the input sheet.
            default:
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                new OneInputSheet(profileFragment.getMainActivity(), new AccountEmailUpdater(profileFragment)).show();
                return;
        }
    }
}
