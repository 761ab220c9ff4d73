/*
 * Callback that receives the status object for the ticket sales status call and registers what to
 * do on each outcome: success fills the purchase sheet, failure hides its purchase controls.
 */
package app.ui.sheet;

import kotlin.jvm.functions.Function1;
import app.ui.binding.BottomSheetBuyJalriZoBinding;

import com.beldenia.model.api.PublicTransportTicketSalesStatusOutput;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TicketSalesCallStatusHandler extends Lambda implements Function1 {
    public final BottomSheetBuyJalriZoBinding binding;
    public final BuyJalriZoSheet sheet;

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus<PublicTransportTicketSalesStatusOutput> status = (AyanCallStatus<PublicTransportTicketSalesStatusOutput>) o;
        BottomSheetBuyJalriZoBinding binding = this.binding;
        BuyJalriZoSheet sheet = this.sheet;
        status.success(new TicketSalesSuccessHandler(binding, sheet));
        // The failure handler also gets the status itself, so it can pass the failure on to the
        // common status handler after updating the views.
        status.failure(new TicketSalesFailureHandler(binding, status));
        return Unit.INSTANCE;
    }

    public TicketSalesCallStatusHandler(BottomSheetBuyJalriZoBinding binding, BuyJalriZoSheet sheet) {
        super(1);
        this.binding = binding;
        this.sheet = sheet;
    }
}
