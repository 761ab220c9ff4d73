/*
 * No-argument action that opens the wallet screen: it creates a WalletFragment, sets its userId to
 * the captured id, and opens it from the bill details fragment.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.EstateBillDetailsFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WalletOpenAction extends Lambda implements Function0 {
    public final EstateBillDetailsFragment this$0;

    /**
     * Fixed at construction; each invoke opens a new WalletFragment with this same value.
     */
    public final long walletId;

    public WalletOpenAction(EstateBillDetailsFragment fragment, long id) {
        super(0);
        this.this$0 = fragment;
        this.walletId = id;
    }

    @Override // Function0
    public final Object invoke() {
        WalletFragment walletFragment = new WalletFragment();
        walletFragment.userId = walletId;
        this.this$0.openFragment(walletFragment, null);
        return Unit.INSTANCE;
    }
}
