package support;

import com.beldenia.ui.fragment.support.SupportFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Asks for the next page when the reported position reaches the last loaded ticket. isTicketAdded
 * blocks further requests until it is cleared, and nothing is loaded once pageNumber reaches
 * unreadCount.
 */
public final class SupportListScrollListener extends Lambda implements Function1 {
    public final SupportFragment fragment;

    @Override
    public final Object invoke(Object object) {
        // With 10 tickets, position 9 or more triggers a load. With an empty list the bound is -1,
        // so any position triggers.
        int position = ((Number) object).intValue();
        
        // Check if we're at or near the end of the list
        if (position >= this.fragment.tickets.size() - 1 && !this.fragment.isTicketAdded) {
            // Check if current page is less than total pages
            if (this.fragment.pageNumber < this.fragment.unreadCount) {
                // Mark loading in progress to avoid duplicate calls
                this.fragment.isTicketAdded = true;
                
                // Increment page number
                this.fragment.pageNumber++;
                
                // Load more data
                this.fragment.accessViews(new LoadTicketsPage(this.fragment, this.fragment.pageNumber));
            }
        }
        
        return Unit.INSTANCE;
    }

    public SupportListScrollListener(SupportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
