/*
 * Configures the card info call's status holder so that success runs a TicketCardInfoHandler for
 * the given info fragment. Unlike CallStatusConfigurator, it sets no calling-state callback.
 */
package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardInfoFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TicketCardInfoStatusConfig extends Lambda implements Function1 {
    public final JalriZoCardInfoFragment $this_ticketCardInfoCall;

    public TicketCardInfoStatusConfig(JalriZoCardInfoFragment jalriZoCardInfoFragment) {
        super(1);
        this.$this_ticketCardInfoCall = jalriZoCardInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // Each invocation creates a new handler bound to this fragment.
        ayanCallStatus.success(new TicketCardInfoHandler(this.$this_ticketCardInfoCall));
        return Unit.INSTANCE;
    }
}
