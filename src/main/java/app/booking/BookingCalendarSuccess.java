/*
 * Success handler for the air-pollution plan calendar request. It takes the WrappedPackage the
 * networking layer delivers, pulls the calendar output out of its response, and hands it to the
 * fragment's accessViews together with an AirPollutionCalendarViewBinder. CalendarStatusConfigurer
 * registers it on an AyanCallStatus.
 */
package app.booking;

import com.beldenia.model.api.BookingAirPollutionPlansCalendarOutput;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingCalendarSuccess extends Lambda implements Function1 {
    public final BookingPlanFragment fragment;

    public BookingCalendarSuccess(BookingPlanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BookingAirPollutionPlansCalendarOutput output;
        WrappedPackage wrappedPackage = (WrappedPackage)obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // If either the response or its parameters is missing, output stays null and nothing is
        // bound; the handler still returns Unit.
        if (response != null) {
            output = ((BookingAirPollutionPlansCalendarOutput)response.getParameters());
        } else {
            output = null;
        }

        if (output != null) {
            int initMarker = BookingPlanFragment.initMarker;
            BookingPlanFragment bookingPlanFragment = this.fragment;
            bookingPlanFragment.getClass();
            bookingPlanFragment.accessViews(new AirPollutionCalendarViewBinder(bookingPlanFragment, output));
        }
        return Unit.INSTANCE;
    }
}
