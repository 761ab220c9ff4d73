package support;

import com.beldenia.ui.fragment.support.AddSupportTicketFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

import java.util.List;

/**
 * On success, appends the response's parameter list to the fragment's subtype list. A missing
 * response or null parameters leaves the list unchanged. Entries are appended, never replaced.
 */
public final class AddTicketsSuccessHandler extends ka.j_2 implements Function1 {
    public final AddSupportTicketFragment fragment;

    @Override
    public final Object invoke(Object packageData) {
        WrappedPackage pkg = (WrappedPackage) packageData;
        ka.i_2.f("it", pkg);
        
        AyanResponse response = pkg.getResponse();
        // The cast assumes the parameters are a List. Any other type throws ClassCastException.
        List parameters = (List) (response != null ? response.getParameters() : null);
        
        // If we have ticket subtypes in the response
        if (parameters != null) {
            // Add them to our subtypes list
            this.fragment.ticketSubtypes.addAll(parameters);
        }
        
        return y9.k_2.a;
    }

    public AddTicketsSuccessHandler(AddSupportTicketFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
