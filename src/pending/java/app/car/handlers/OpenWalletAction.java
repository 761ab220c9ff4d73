package app.car.handlers;

import com.beldenia.ui.fragment.car.AnnualTollFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;

/**
 * Callback class to open the wallet fragment with the missing amount when the account balance is insufficient.
 * Handles navigation to wallet where user can charge their account.
 */
public final class OpenWalletAction extends ka.j_2 implements ja.a_2 {
    public final AnnualTollFragment fragment;
    public final long amount;

    /**
     * Invoked when user chooses to charge wallet from insufficient balance dialog.
     * Opens WalletFragment with the required charge amount pre-filled.
     */
    @Override
    public final Object invoke() {
        WalletFragment fragment = new WalletFragment();
        // The shortfall computed by CreditCheckHandler goes into the field named userId, and that
        // is how WalletFragment receives it before it opens.
        fragment.userId = amount;
        this.fragment.openFragment(fragment, null);
        return y9.k_2.a;
    }

    /**
     * Lambda class constructor for wallet nav on account insufficient
     */
    public OpenWalletAction(AnnualTollFragment fragment, long amount) {
        // Arity 0 matches the no-argument invoke above.
        super(0);
        this.fragment = fragment;
        this.amount = amount;
    }
}
