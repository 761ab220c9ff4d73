/*
 * Click listener bound to a fragment. Mode 0 logs a wallet analytics event and opens a new
 * WalletFragment through the fragment, and any other mode calls the fragment's onHidden.
 */
package app.ui.listeners;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.ui.fragment.wallet.WalletFragment;

import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WalletClickListener implements View.OnClickListener {
    public final int mode;

    public final BaseFragment fragment;

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                final int i = BaseFragment.selectedTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String event = StringsKt.replace(StringsKt.replace("wallet", " ", "_", false), "-", "_", false);
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                // Missing analytics only skips the log; the wallet still opens.
                if (analytics != null) {
                    analytics.logEvent(event, null);
                }
                // A fresh wallet fragment is created on every click, and null is passed as
                // openFragment's second argument.
                fragment.openFragment(new WalletFragment(), null);
                break;
            default:
                final int j = BaseFragment.selectedTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onHidden();
                break;
        }
    }

    public WalletClickListener(BaseFragment baseFragment, int i) {
        this.mode = i;
        this.fragment = baseFragment;
    }

}
