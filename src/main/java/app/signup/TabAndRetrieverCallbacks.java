/*
 * Serves three roles: a failure listener and a success listener for a Play services task, both of
 * which only write "fail" or "success" under the "Retriever" tag, and a TabLayoutMediator strategy
 * that labels tabs. The kind passed to the constructor chooses the branch taken in onConfigureTab,
 * and the two listener methods ignore it.
 */
package app.signup;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.beldenia.ui.fragment.login.SignUpConfirmCodeFragment;
import com.beldenia.ui.fragment.login.VerifyActivationCodeFragment;
import com.beldenia.ui.fragment.public_supervision.GardaLorTabFragment;
import com.beldenia.ui.fragment.urban_messages.UrbanMessagesTabFragment;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ViewUtils;

public final class TabAndRetrieverCallbacks implements OnFailureListener, OnSuccessListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Selects the branch in onConfigureTab: 2 takes the first case, and any other value takes the
     * default.
     */
    public final int kind;


    public TabAndRetrieverCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public final void onFailure(Exception exc) {
        int initialCode = SignUpConfirmCodeFragment.initialCode;
        // The exception is only null-checked and never logged, so only the word "fail" reaches the
        // log.
        Intrinsics.checkNotNullParameter(exc, "it");
        Log.d("Retriever", "fail");
    }

    @Override
    public final void onSuccess(Object obj) {
        int initialCode = VerifyActivationCodeFragment.DEFAULT_VALUE;
        Log.d("Retriever", "success");
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int i2 = this.kind;
        switch (i2) {
            case 2:
                int i3 = GardaLorTabFragment.Companion.getInitialTab();
                String[] strArr = {"\u0633\u0648\u0627\u0628\u0642 \u067e\u06cc\u0627\u0645\u200c\u0647\u0627", "\u062b\u0628\u062a \u067e\u06cc\u0627\u0645"};
                // Tab i takes the i-th of two labels, so labels exist only for positions 0 and 1.
                tab.setText((CharSequence) ViewUtils.asList(strArr).get(i));
                return;
            default:
                int i4 = UrbanMessagesTabFragment.DEFAULT_PAGE;
                String[] strArr2 = {"\u0633\u0648\u0627\u0628\u0642 \u067e\u06cc\u0627\u0645\u200c\u0647\u0627", "\u062b\u0628\u062a \u067e\u06cc\u0627\u0645"};
                // This branch uses the same two labels as case 2, so every kind gives the same tab
                // text.
                tab.setText((CharSequence) ViewUtils.asList(strArr2).get(i));
                return;
        }
    }
}
