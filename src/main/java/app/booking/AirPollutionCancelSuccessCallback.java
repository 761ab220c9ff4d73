/*
 * Handles a successful air-pollution plan cancel response: it reads the typed output from the
 * wrapped response and, when present, shows a confirmation toast and asks the fragment to reload
 * its calendar.
 */
package app.booking;

import com.beldenia.model.api.BookingAirPollutionPlansCancelOutput;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AirPollutionCancelSuccessCallback extends Lambda<Unit> implements Function1<WrappedPackage, Unit> {
    public final BookingPlanFragment fragment;

    public AirPollutionCancelSuccessCallback(BookingPlanFragment bookingPlanFragment) {
        super(1);
        this.fragment = bookingPlanFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(WrappedPackage wrappedPackage) {
        AyanResponse response = wrappedPackage.getResponse();
        // The cast expects the response parameters to be BookingAirPollutionPlansCancelOutput; any
        // other type raises ClassCastException.
        BookingAirPollutionPlansCancelOutput output = (BookingAirPollutionPlansCancelOutput) (response != null
                ? response.getParameters() : null);
        // A missing response or missing parameters means nothing happens: no toast and no reload.
        if (output != null) {
            BookingPlanFragment bookingPlanFragment = this.fragment;
            bookingPlanFragment.getMainActivity().showToast("لغو رزرو طرح کنترل آلودگی هوا با موفقیت انجام شد");
            bookingPlanFragment.reloadCalendar();
        }
        return Unit.INSTANCE;
    }
}
