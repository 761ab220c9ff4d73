/*
 * Opens a new WalletFragment from the booking fragment when the user picks the top-up action after
 * a credit shortfall.
 */
package app.inspection.booking;

import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenWalletLambda extends Lambda implements Function0 {
    public final BookTechnicalInspectionFragment fragment;
    public final long amount;

    @Override
    public final Object invoke() {
        WalletFragment walletFragment = new WalletFragment();
        // The shortfall amount is stored in the wallet fragment's userId field before the fragment
        // is started.
        walletFragment.userId = this.amount;
        this.fragment.startFragment(walletFragment, null);
        return Unit.INSTANCE;
    }

    public OpenWalletLambda(BookTechnicalInspectionFragment bookTechnicalInspectionFragment, long amount) {
        super(0);
        this.fragment = bookTechnicalInspectionFragment;
        this.amount = amount;
    }
}
