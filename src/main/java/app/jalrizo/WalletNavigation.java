/*
 * Opens the wallet for a user id. The argument, which can be any Number, becomes the new
 * WalletFragment's userId, and the ticket fragment opens it with a null second argument.
 */
package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.SingleTableTicketFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class WalletNavigation extends Lambda implements Function1 {
    public final /* synthetic */ SingleTableTicketFragment this$0;
    public WalletNavigation(SingleTableTicketFragment singleTableTicketFragment) {
        super(1);
        this.this$0 = singleTableTicketFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        // An Integer 7 gives userId 7L. A non-Number argument throws a ClassCastException.
        long longValue = ((java.lang.Number) obj).longValue();
        WalletFragment walletFragment = new WalletFragment();
        walletFragment.userId = longValue;
        this.this$0.openFragment(walletFragment, null);
        return Unit.INSTANCE;
    }
}
