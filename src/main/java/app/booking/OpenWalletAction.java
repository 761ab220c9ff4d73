/*
 * Action given to the YesNoDialog in AccountBalanceCheckCallback together with the shortage. It
 * creates a WalletFragment, stores the amount in its userId field and opens it through the booking
 * fragment's openFragment with a null second argument.
 */
package app.booking;

import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenWalletAction extends Lambda implements Function0 {
    public final BookingPlanFragment fragment;
    public final long amount;

    public OpenWalletAction(BookingPlanFragment bookingPlanFragment, long j) {
        super(0);
        this.fragment = bookingPlanFragment;
        this.amount = j;
    }

    @Override
    public final Object invoke() {
        WalletFragment walletFragment = new WalletFragment();
        walletFragment.userId = this.amount;
        this.fragment.openFragment(walletFragment, null);
        return Unit.INSTANCE;
    }
}
