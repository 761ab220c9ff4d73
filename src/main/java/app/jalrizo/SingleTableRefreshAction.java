/*
 * A no-argument callback that refreshes the given SingleTableTicketFragment by calling its refresh
 * method, then returns Unit.
 */
package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.SingleTableTicketFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SingleTableRefreshAction extends Lambda implements Function0 {
    public final SingleTableTicketFragment fragment;

    public SingleTableRefreshAction(SingleTableTicketFragment singleTableTicketFragment) {
        super(0);
        this.fragment = singleTableTicketFragment;
    }

    @Override // Function0
    public final Object invoke() {
        // Reads the fragment's static f0 into an unused local; only the refresh call has an
        // effect.
        int i = SingleTableTicketFragment.f0;
        this.fragment.refresh();
        return Unit.INSTANCE;
    }
}
