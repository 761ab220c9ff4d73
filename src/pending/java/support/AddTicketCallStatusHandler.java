package support;

import com.beldenia.ui.fragment.support.AddSupportTicketFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Configures the add-ticket call status by registering only a success handler. No other outcome is
 * handled here.
 */
public final class AddTicketCallStatusHandler extends ka.j_2 implements Function1 {
    public final AddSupportTicketFragment fragment;

    @Override
    public final Object invoke(Object object) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) object;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        
        // Register the success handler
        ayanCallStatus.success(new AddTicketsSuccessHandler(this.fragment));
        
        return y9.k_2.a;
    }

    public AddTicketCallStatusHandler(AddSupportTicketFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
