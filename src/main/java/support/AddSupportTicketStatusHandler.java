/*
 * Registers a success handler on a call status: a successful response goes to TicketListSuccess,
 * which appends the returned ticket types to the fragment's ticketTypes list. The fragment
 * captured at construction is passed along unchanged.
 */
package support;

import com.beldenia.ui.fragment.support.AddSupportTicketFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AddSupportTicketStatusHandler extends Lambda implements Function1 {
    public final AddSupportTicketFragment fragment;

    @Override
    public final Object invoke(Object callStatus) {
        AyanCallStatus receiver = (AyanCallStatus) callStatus;
        // Kotlin's receiver check throws NullPointerException for a null call status, before any
        // handler is registered.
        Intrinsics.checkNotNullParameter(receiver, "$this$AyanCallStatus");
        receiver.success(new TicketListSuccess(this.fragment));
        return Unit.INSTANCE;
    }

    public AddSupportTicketStatusHandler(AddSupportTicketFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
