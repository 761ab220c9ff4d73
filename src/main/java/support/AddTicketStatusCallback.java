/*
 * Configures the call status of an add-ticket request. Invoked with an AyanCallStatus, it
 * registers a TicketAddedCallback bound to the same fragment as the success handler, and returns
 * Unit as a Kotlin Function1 must.
 */
package support;

import com.beldenia.ui.fragment.support.AddSupportTicketFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AddTicketStatusCallback extends Lambda implements Function1 {
    public final AddSupportTicketFragment fragment;


    public AddTicketStatusCallback(AddSupportTicketFragment addSupportTicketFragment) {
        super(1);
        this.fragment = addSupportTicketFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ayanCallStatus.success(new TicketAddedCallback(this.fragment));
        return Unit.INSTANCE;
    }
}
