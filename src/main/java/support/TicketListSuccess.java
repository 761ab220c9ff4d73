/*
 * Handles a successful ticket types call. It reads the response parameters as a list and appends
 * them to the fragment's ticketTypes, which SupportClickListener passes to the ticket type sheet.
 */
package support;

import com.beldenia.ui.fragment.support.AddSupportTicketFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.List;

public final class TicketListSuccess extends Lambda implements Function1 {
    public final AddSupportTicketFragment fragment;

    @Override
    public final Object invoke(Object secondInteraction) {
        WrappedPackage it = (WrappedPackage) secondInteraction;
        Intrinsics.checkNotNullParameter(it, "it");
        AyanResponse ayanResponse = it.getResponse();
        List ticketTypesOutput = (List) (ayanResponse != null ? ayanResponse.getParameters() : null);
        // A null response or null parameters leave the list unchanged.
        if (ticketTypesOutput != null) {
            // addAll appends, so a second successful call adds its items after the existing ones
            // rather than replacing them.
            this.fragment.ticketTypes.addAll(ticketTypesOutput);
        }

        return Unit.INSTANCE;
    }

    public TicketListSuccess(AddSupportTicketFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
