/*
 * Handles a successful ticket info call. It reads the wrapped response's parameters as a
 * SupportTicketInfoOutput and, when they are present, asks the fragment to bind them through
 * SupportTicketDetailsBinder, which also starts the replies request.
 */
package support;

import com.beldenia.model.api.SupportTicketInfoOutput;
import com.beldenia.ui.fragment.support.SupportTicketDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SupportTicketInfoSuccess extends Lambda implements Function1 {
    public final SupportTicketDetailsFragment fragment;
    public final long ticketId;

    public SupportTicketInfoSuccess(SupportTicketDetailsFragment fragment, long ticketId) {
        super(1);
        this.fragment = fragment;
        this.ticketId = ticketId;
    }

    @Override
    public final Object invoke(Object firstInteraction) {
        WrappedPackage it = (WrappedPackage) firstInteraction;
        Intrinsics.checkNotNullParameter(it, "it");
        AyanResponse ayanResponse = it.getResponse();
        // A missing response or missing parameters both yield null. Parameters of another type
        // would fail the cast with a ClassCastException.
        SupportTicketInfoOutput supportTicketInfoOutput = (SupportTicketInfoOutput) (ayanResponse != null ? ayanResponse.getParameters() : null);
        // On null nothing is bound and no replies request is made, so the screen keeps its
        // previous content.
        if (supportTicketInfoOutput != null) {
            // ticketId is passed through for the replies request; the ticket number label reads
            // fragment.ticketId instead.
            this.fragment.accessViews(new SupportTicketDetailsBinder(this.fragment, supportTicketInfoOutput, this.ticketId));
        }

        return Unit.INSTANCE;
    }

}
