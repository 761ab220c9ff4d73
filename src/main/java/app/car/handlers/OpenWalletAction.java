package app.car.handlers;

import com.beldenia.ui.fragment.car.AnnualTollFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback class to open the wallet fragment with the missing amount when the account balance is insufficient.
 * Handles navigation to wallet where user can charge their account.
 */
public final class OpenWalletAction extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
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
