package app.jalrizo;

import com.beldenia.model.api.TicketCardInfoOutput;
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardInfoFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

/**
 * Success handler for TicketCardInfo. A missing response or missing parameters leaves the info
 * screen unchanged.
 */
public final class TicketCardInfoHandler extends ka.j_2 implements Function1 {
    public final JalriZoCardInfoFragment $this_accountFinancialInfoHandler;

    public TicketCardInfoHandler(JalriZoCardInfoFragment jalriZoCardInfoFragment) {
        super(1);
        this.$this_accountFinancialInfoHandler = jalriZoCardInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        ka.i_2.f("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            TicketCardInfoOutput parameters = (TicketCardInfoOutput) response.getParameters();
            if (parameters != null) {
                JalriZoCardInfoFragment jalriZoCardInfoFragment = this.$this_accountFinancialInfoHandler;
                // The transition is set before the new data is bound into the views.
                jalriZoCardInfoFragment.applyTransition(new z0.c_2());
                jalriZoCardInfoFragment.withBinding(new TicketCardInfoBinder(parameters));
            }
        }
        return y9.k_2.a;
    }
}
