package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardInfoFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Registers only a success handler for TicketCardInfo. No failure or calling-state handler is set
 * here.
 */
public final class TicketCardInfoStatusConfig extends ka.j_2 implements Function1 {
    public final JalriZoCardInfoFragment $this_ticketCardInfoCall;

    public TicketCardInfoStatusConfig(JalriZoCardInfoFragment jalriZoCardInfoFragment) {
        super(1);
        this.$this_ticketCardInfoCall = jalriZoCardInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        // A new handler bound to this fragment is created for every call status configured.
        ayanCallStatus.success(new TicketCardInfoHandler(this.$this_ticketCardInfoCall));
        return y9.k_2.a;
    }
}
