/*
 * Runs when the ticket sales status call fails: it hides the date, count and amount views and a
 * title, relabels the submit button with a fixed Persian text and disables it, then passes the
 * failure on.
 */
package app.ui.sheet;

import kotlin.jvm.functions.Function1;
import unnamed.ViewUtils;
import app.ui.binding.BottomSheetBuyJalriZoBinding;

import com.beldenia.model.api.PublicTransportTicketSalesStatusOutput;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.ayanModel.Failure;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TicketSalesFailureHandler extends Lambda implements Function1 {
    public final BottomSheetBuyJalriZoBinding binding;
    public final AyanCallStatus<PublicTransportTicketSalesStatusOutput> callStatus;

    @Override
    public final Object invoke(Object o) {
        Failure it = (Failure) o;
        ViewUtils.hide(this.binding.date);
        ViewUtils.hide(this.binding.dateTv);
        ViewUtils.hide(this.binding.countTitleTv);
        ViewUtils.hide(this.binding.countRl);
        ViewUtils.hide(this.binding.amountsRl);
        ViewUtils.hide(this.binding.titleTv1);
        this.binding.submitBtn.setText("کسر از کیف پول شهروندی");
        this.binding.submitBtn.setEnabled(false);
        // The common calling status is fetched from the call status given at construction; when
        // present it receives the same failure after the views are changed, so shared failure
        // handling still runs, and when absent only the local view changes happen.
        AyanCommonCallStatus commonStatus = this.callStatus.getAyanCommonCallingStatus();
        if (commonStatus != null) {
            commonStatus.dispatchFail(it);
        }

        return Unit.INSTANCE;
    }

    public TicketSalesFailureHandler(BottomSheetBuyJalriZoBinding binding, AyanCallStatus<PublicTransportTicketSalesStatusOutput> callStatus) {
        super(1);
        this.binding = binding;
        this.callStatus = callStatus;
    }
}
