package app.core.ui.screen.profile;

import android.view.View;

import com.beldenia.ui.fragment.profile.RefundHistoryFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;

/**
 * Refund button of RefundHistoryFragment: opens the wallet, whose first page is the refund-to-Sheba form
 * (RefundCreditFragment).
 */
public final class SubmitRefundClickListener implements View.OnClickListener {
    public final RefundHistoryFragment fragment;

    public SubmitRefundClickListener(RefundHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getMainActivity().showFragment(new WalletFragment(), null);
    }
}
