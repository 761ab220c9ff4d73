/*
 * Handles a selection on the ticket list. Invoked with the chosen TicketCardsGetOutput and two
 * numbers, it logs an analytics event. When a card is given, it also opens a
 * JalriZoCardInfoFragment for that card's ID from the SingleTableTicketFragment.
 */
package app.jalrizo;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.model.api.TicketCardsGetOutput;
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardInfoFragment;
import com.beldenia.ui.fragment.metro_ticket.SingleTableTicketFragment;

import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TicketCardSelectAction extends Lambda implements Function3 {
    public final SingleTableTicketFragment fragment;

    public TicketCardSelectAction(SingleTableTicketFragment singleTableTicketFragment) {
        super(3);
        this.fragment = singleTableTicketFragment;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TicketCardsGetOutput ticketCardsGetOutput = (TicketCardsGetOutput) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        // Spaces and hyphens become underscores; the fixed name contains neither, so it is logged
        // unchanged.
        String eventName = StringsKt.replace(StringsKt.replace("unused_metro_ticket_item", " ", "_", false), "-", "_", false);
        FirebaseAnalytics firebaseAnalytics = ViewUtils.analytics;
        // With no analytics instance, the event is dropped, but navigation still happens.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, null);
        }
        // A null card skips navigation, although the event has already been logged.
        if (ticketCardsGetOutput != null) {
            JalriZoCardInfoFragment jalriZoCardInfoFragment = new JalriZoCardInfoFragment();
            jalriZoCardInfoFragment.cardId = ticketCardsGetOutput.getID();
            this.fragment.openFragment(jalriZoCardInfoFragment, null);
        }
        return Unit.INSTANCE;
    }
}
