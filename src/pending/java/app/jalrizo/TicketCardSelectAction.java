package app.jalrizo;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.model.api.TicketCardsGetOutput;
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardInfoFragment;
import com.beldenia.ui.fragment.metro_ticket.SingleTableTicketFragment;

import app.util.ViewUtils;

/**
 * Three-argument item callback. Both numeric arguments are read but have no effect on what
 * happens.
 */
public final class TicketCardSelectAction extends ka.j_2 implements ja.p_2 {
    public final SingleTableTicketFragment fragment;

    public TicketCardSelectAction(SingleTableTicketFragment singleTableTicketFragment) {
        super(3);
        this.fragment = singleTableTicketFragment;
    }

    @Override // ja.p_2
    public final Object c(Object obj, Object obj2, Object obj3) {
        TicketCardsGetOutput ticketCardsGetOutput = (TicketCardsGetOutput) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        // The event is logged on every selection, even for a null item, but only when
        // ViewUtils.analytics has been set.
        String eventName = yc.h.N1(yc.h.N1("unused_metro_ticket_item", " ", "_"), "-", "_");
        FirebaseAnalytics firebaseAnalytics = ViewUtils.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.a.d(null, eventName, null, false);
        }
        // A null item opens nothing. Otherwise the info fragment opens for that item's ID.
        if (ticketCardsGetOutput != null) {
            JalriZoCardInfoFragment jalriZoCardInfoFragment = new JalriZoCardInfoFragment();
            jalriZoCardInfoFragment.cardId = ticketCardsGetOutput.getID();
            this.fragment.openFragment(jalriZoCardInfoFragment, null);
        }
        return y9.k_2.a;
    }
}
