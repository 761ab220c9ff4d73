/*
 * Confirm action of the low-balance dialog built by AccountBalanceHandler: opens a WalletFragment
 * on the card fragment with the shortfall stored in its userId field.
 */
package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenWalletAction extends Lambda implements Function0 {
    /**
     * Shortfall computed by AccountBalanceHandler; for example, 20000 when 70000 was entered
     * against a credit of 50000.
     */
    public final long $difference;
    public final JalriZoCardFragment $this_accountFinancialInfoHandler;

    public OpenWalletAction(JalriZoCardFragment jalriZoCardFragment, long difference) {
        super(0);
        this.$this_accountFinancialInfoHandler = jalriZoCardFragment;
        this.$difference = difference;
    }

    @Override
    public final Object invoke() {
        WalletFragment walletFragment = new WalletFragment();
        walletFragment.userId = this.$difference;
        this.$this_accountFinancialInfoHandler.openFragment(walletFragment, null);
        return Unit.INSTANCE;
    }
}
