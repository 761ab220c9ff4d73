package support;

import com.beldenia.ui.fragment.support.AddSupportTicketFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

public final class AddTicketStatusCallback extends ka.j_2 implements Function1 {
    public final AddSupportTicketFragment fragment;


    public AddTicketStatusCallback(AddSupportTicketFragment addSupportTicketFragment) {
        super(1);
        this.fragment = addSupportTicketFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        // Only a success handler is set here; success runs TicketAddedCallback.
        ayanCallStatus.success(new TicketAddedCallback(this.fragment));
        return y9.k_2.a;
    }
}
