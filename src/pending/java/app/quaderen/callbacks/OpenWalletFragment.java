package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.QuaderenConfirmationFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;

/**
 * Opens the wallet screen from the confirmation fragment. CheckCreditResponse builds it with the
 * credit shortfall as $amount, and that value is stored in the wallet fragment's userId field.
 */
public final class OpenWalletFragment extends ka.j_2 implements ja.a_2 {
    public final long $amount;
    public final QuaderenConfirmationFragment confirmationFragment;

    public OpenWalletFragment(QuaderenConfirmationFragment quaderenConfirmationFragment, long j) {
        super(0);
        this.confirmationFragment = quaderenConfirmationFragment;
        this.$amount = j;
    }

    @Override
    public final Object invoke() {
        open();
        return y9.k_2.a;
    }

    public final void open() {
        WalletFragment walletFragment = new WalletFragment();
        walletFragment.userId = this.$amount;
        this.confirmationFragment.openFragment(walletFragment, null);
    }
}
