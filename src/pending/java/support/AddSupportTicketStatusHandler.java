package support;

import com.beldenia.ui.fragment.support.AddSupportTicketFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * Sets up the call status for the ticket-type request. Only a success handler is registered, and
 * it fills the fragment's ticketTypes.
 */
public final class AddSupportTicketStatusHandler extends Lambda implements Function1 {
    public final AddSupportTicketFragment fragment;

    @Override
    public final Object invoke(Object callStatus) {
        AyanCallStatus receiver = (AyanCallStatus) callStatus;
        Intrinsics.f("$this$AyanCallStatus", receiver);
        receiver.success(new TicketListSuccess(this.fragment));
        return Unit.a;
    }

    public AddSupportTicketStatusHandler(AddSupportTicketFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
