/*
 * Callback object used in three roles, depending on where it is registered. As a TabLayoutMediator
 * strategy it titles tabs from the fragment paired with each position. As a task completion
 * listener it only checks the task, and as a failure listener it writes one debug log line. Only
 * tab configuration reads the mode.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.beldenia.base.BaseMapFragment;
import com.beldenia.ui.fragment.estate.BillDetailsFragment;
import com.beldenia.ui.fragment.estate.EstateBillDetailsFragment;
import com.beldenia.ui.fragment.estate.EstateBillHistoryFragment;
import com.beldenia.ui.fragment.login.VerifyActivationCodeFragment;
import com.beldenia.ui.fragment.profile.IncreaseCreditFragment;
import com.beldenia.ui.fragment.profile.RefundCreditFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;

import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TabHandler implements OnCompleteListener<Void>, TabLayoutMediator.TabConfigurationStrategy, OnFailureListener {
    /**
     * 1 selects the estate bill tabs; every other value selects the credit tabs.
     */
    public final int mode;

    @Override
    public final void onComplete(Task<Void> task) {
        int i = BaseMapFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(task, "it");
    }

    // Sets each tab's title from the fragment shown at that position.
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (mode) {
            case 1:
                final int i = BillDetailsFragment.INITIAL_STATE;
                // Position 0 is bill history and position 1 is bill details. New fragment
                // instances are built on every call only to read their titles.
                BaseFragment baseFragment = (BaseFragment) ViewUtils.listOf(new BaseFragment[]{new EstateBillHistoryFragment(), new EstateBillDetailsFragment()}).get(position);
                tab.setText(baseFragment.getTitle2());
                break;
            default:
                final int j = WalletFragment.DEFAULT_INT;
                // Position 0 is refund and position 1 is increase credit.
                BaseFragment creditFragment = (BaseFragment) ViewUtils.listOf(new BaseFragment[]{new RefundCreditFragment(), new IncreaseCreditFragment()}).get(position);
                tab.setText(creditFragment.getTitle2());
                break;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = VerifyActivationCodeFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(exc, "it");
        // Apart from the null check, a failure produces only this log entry.
        Log.d("Retriever", "fail");
    }

    public TabHandler(int i) {
        this.mode = i;
    }

}
