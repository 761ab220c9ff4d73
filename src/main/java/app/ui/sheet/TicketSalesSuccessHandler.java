/*
 * Runs when the ticket sales status call succeeds: it reveals the six views that the failure
 * handler hides, enables the submit button, shows the expiry date and sets up the sheet's pricing
 * from the response. A missing response or missing parameters leave everything unchanged.
 */
package app.ui.sheet;

import kotlin.jvm.functions.Function1;
import unnamed.ViewUtils;
import app.ui.binding.BottomSheetBuyJalriZoBinding;

import com.beldenia.model.api.PublicTransportTicketSalesStatusOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TicketSalesSuccessHandler extends Lambda implements Function1 {
    public final BottomSheetBuyJalriZoBinding binding;
    public final BuyJalriZoSheet sheet;

    @Override
    public final Object invoke(Object o) {
        WrappedPackage it = (WrappedPackage) o;
        AyanResponse response = it.getResponse();
        if (response != null) {
            PublicTransportTicketSalesStatusOutput output = (PublicTransportTicketSalesStatusOutput) response.getParameters();
            if (output != null) {
                ViewUtils.show(this.binding.date);
                ViewUtils.show(this.binding.dateTv);
                ViewUtils.show(this.binding.countTitleTv);
                ViewUtils.show(this.binding.countRl);
                ViewUtils.show(this.binding.amountsRl);
                ViewUtils.show(this.binding.titleTv1);
                this.binding.submitBtn.setEnabled(true);
                this.binding.dateTv.setText(output.getDateTimeExpiration().getPersian());
                // The ticket type index is reset to 1 and the response price stored as realPrice
                // before updateAmountViews is called with that index.
                this.sheet.ticketTypeIndex = 1;
                this.sheet.realPrice = output.getPrice();
                this.sheet.updateAmountViews(this.sheet.ticketTypeIndex);
            }
        }

        return Unit.INSTANCE;
    }

    /** The form that takes the views from the sheet itself. */
    public TicketSalesSuccessHandler(BuyJalriZoSheet sheet) {
        this(sheet.getBinding(), sheet);
    }

    /**
     * Main constructor; the one-argument form delegates here with the sheet's own binding.
     */
    public TicketSalesSuccessHandler(BottomSheetBuyJalriZoBinding binding, BuyJalriZoSheet sheet) {
        super(1);
        this.binding = binding;
        this.sheet = sheet;
    }
}
