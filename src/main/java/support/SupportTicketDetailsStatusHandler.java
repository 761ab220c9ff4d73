/*
 * Registers a success handler for the ticket info call. A successful response goes to
 * SupportTicketInfoSuccess, together with the fragment and the ticket id captured at construction,
 * which later reach SupportTicketDetailsBinder.
 */
package support;

import com.beldenia.ui.fragment.support.SupportTicketDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SupportTicketDetailsStatusHandler extends Lambda implements Function1 {
    public final SupportTicketDetailsFragment fragment;
    public final long ticketId;

    public SupportTicketDetailsStatusHandler(SupportTicketDetailsFragment fragment, long ticketId) {
        super(1);
        this.fragment = fragment;
        this.ticketId = ticketId;
    }

    @Override
    public final Object invoke(Object callStatus) {
        AyanCallStatus receiver = (AyanCallStatus) callStatus;
        Intrinsics.checkNotNullParameter(receiver, "$this$AyanCallStatus");
        // The id travels unchanged, so the replies request made after binding asks for the same
        // ticket.
        receiver.success(new SupportTicketInfoSuccess(this.fragment, this.ticketId));
        return Unit.INSTANCE;
    }

}
