/*
 * A zero-argument action given to the YesNoDialog in CheckCreditResponse. It creates a
 * WalletFragment, stores the captured shortfall amount in that fragment's userId field, and opens
 * it from the confirmation fragment.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.QuaderenConfirmationFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenWalletFragment extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }

    public final void open() {
        WalletFragment walletFragment = new WalletFragment();
        walletFragment.userId = this.$amount;
        this.confirmationFragment.openFragment(walletFragment, null);
    }
}
