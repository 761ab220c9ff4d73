/*
 * Handles the ticket-types response for BuyJalriZoSheet. When the response carries parameters, it
 * adds a placeholder entry followed by the returned types to the sheet's ticketTypes list, then
 * binds that list to the ticket-type spinner. A missing response or missing parameters leave the
 * sheet untouched.
 */
package app.ui.sheet;

import androidx.appcompat.widget.AppCompatSpinner;

import com.beldenia.model.api.PublicTransportTicketTypesOutput;
import com.beldenia.model.api.TicketType;

import app.adapter.TicketTypeDropDownAdapter;
import app.ui.binding.BottomSheetBuyJalriZoBinding;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TicketTypeLoadHandler extends Lambda implements Function1 {

    public final BuyJalriZoSheet sheet;

    public TicketTypeLoadHandler(final BuyJalriZoSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(final Object arg) {
        final WrappedPackage wrappedPackage = (WrappedPackage) arg;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        final AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            final PublicTransportTicketTypesOutput publicTransportTicketTypesOutput = (PublicTransportTicketTypesOutput) response.getParameters();

            if (publicTransportTicketTypesOutput != null) {
                // The placeholder has zero ids and a fixed label, so it sits at position 0 when
                // the list starts empty. Entries are appended rather than replaced, so each call
                // adds to whatever the list already holds.
                this.sheet.ticketTypes.add(new TicketType(0L, 0L, 0L, "انتخاب کنید"));

                for (final TicketType ticketType : publicTransportTicketTypesOutput.getTypes()) {
                    this.sheet.ticketTypes.add(ticketType);
                }

                final AppCompatSpinner spinner = ((BottomSheetBuyJalriZoBinding) this.sheet.getBinding()).ticketTypeSpinner;
                if (spinner != null) {
                    // Each call creates a new adapter over the same list, built with the sheet's
                    // activity.
                    spinner.setAdapter(new TicketTypeDropDownAdapter(this.sheet.activity, this.sheet.ticketTypes));
                }
            }
        }

        return Unit.INSTANCE;
    }

}
