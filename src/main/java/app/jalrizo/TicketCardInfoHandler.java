/*
 * Success callback for the card info call. When the response and its TicketCardInfoOutput
 * parameters are both present, it applies an AutoTransition to the info fragment and then binds
 * the output through TicketCardInfoBinder. If either is null, the screen is left unchanged and
 * Unit is returned.
 */
package app.jalrizo;

import com.beldenia.model.api.TicketCardInfoOutput;
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardInfoFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TicketCardInfoHandler extends Lambda implements Function1 {
    public final JalriZoCardInfoFragment $this_accountFinancialInfoHandler;

    public TicketCardInfoHandler(JalriZoCardInfoFragment jalriZoCardInfoFragment) {
        super(1);
        this.$this_accountFinancialInfoHandler = jalriZoCardInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            TicketCardInfoOutput parameters = (TicketCardInfoOutput) response.getParameters();
            if (parameters != null) {
                JalriZoCardInfoFragment jalriZoCardInfoFragment = this.$this_accountFinancialInfoHandler;
                // The transition is applied before the binder changes any view.
                jalriZoCardInfoFragment.applyTransition(new androidx.transition.AutoTransition());
                jalriZoCardInfoFragment.withBinding(new TicketCardInfoBinder(parameters));
            }
        }
        return Unit.INSTANCE;
    }
}
