/*
 * Reacts to clicks on support ticket list items. It receives the item, the clicked view's id and
 * the position, and acts only for a non-null item clicked on its seeTv view. In that case it logs
 * an analytics event and opens a SupportTicketDetailsFragment for the ticket's ID.
 */
package support;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.R;
import com.beldenia.model.api.TiketItem;
import com.beldenia.ui.fragment.support.SupportFragment;
import com.beldenia.ui.fragment.support.SupportTicketDetailsFragment;

import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TicketItemClickHandler extends Lambda implements Function3 {
    public final SupportFragment fragment;

    @Override
    public final Object invoke(Object ticketItem, Object objectId, Object objectPosition) {
        TiketItem ticket = (TiketItem) ticketItem;
        int id = ((Number) objectId).intValue();
        int position = ((Number) objectPosition).intValue();
        
        if (ticket != null) {
            int seeTvId = R.id.seeTv;
            // Clicks on any other view id do nothing.
            if (id == seeTvId) {
                // Log analytics event
                String eventName = StringsKt.replace(
                    StringsKt.replace("see_details_support", " ", "_", false), 
                    "-", "_"
                , false);
                
                // The replacements turn spaces and hyphens into underscores. This name has
                // neither, so the event stays see_details_support. A null analytics instance skips
                // the logging, but the details screen still opens.
                FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, null);
                }
                
                // Create SupportTicketDetailsFragment instance
                SupportTicketDetailsFragment detailsFragment = new SupportTicketDetailsFragment();
                // The ID is set on the new fragment's field before the fragment is handed to
                // openFragment.
                detailsFragment.ticketId = ticket.getID();
                
                // Open details fragment
                this.fragment.openFragment(detailsFragment, null);
            }
        }
        
        return Unit.INSTANCE;
    }

    public TicketItemClickHandler(SupportFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}
