package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.SingleTableTicketFragment;

/**
 * No-argument callback that only calls refresh() on the fragment it was built with.
 */
public final class SingleTableRefreshAction extends ka.j_2 implements ja.a_2 {
    public final SingleTableTicketFragment fragment;

    public SingleTableRefreshAction(SingleTableTicketFragment singleTableTicketFragment) {
        super(0);
        this.fragment = singleTableTicketFragment;
    }

    @Override // ja.a_2
    public final Object invoke() {
        int i = SingleTableTicketFragment.f0;
        this.fragment.refresh();
        return y9.k_2.a;
    }
}
