package app.core.ui.screen.profile;

import android.view.View;

import com.beldenia.ui.fragment.profile.UserAccountInfoFragment;

import app.util.AppUtils;

/**
 * Click on the national card image of UserAccountInfoFragment: opens the card image at its full size
 * (its address); before an image has arrived there is nothing to open.
 */
public final class NationalCardClickListener implements View.OnClickListener {
    public final UserAccountInfoFragment fragment;

    public NationalCardClickListener(UserAccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String url = this.fragment.nationalCardImageUrl;
        if (url != null && url.length() != 0) {
            AppUtils.openLink(url, this.fragment.requireContext());
        }
    }
}
