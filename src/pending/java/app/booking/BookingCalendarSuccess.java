package app.booking;

import com.beldenia.model.api.BookingAirPollutionPlansCalendarOutput;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

/**
 * Success handler for the air pollution calendar request. It hands the output to the fragment's
 * views.
 */
public final class BookingCalendarSuccess extends ka.j_2 implements Function1 {
    public final BookingPlanFragment fragment;

    public BookingCalendarSuccess(BookingPlanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BookingAirPollutionPlansCalendarOutput output;
        WrappedPackage wrappedPackage = (WrappedPackage)obj;
        ka.i_2.f("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            output = ((BookingAirPollutionPlansCalendarOutput)response.getParameters());
        } else {
            output = null;
        }

        // A response without parameters leaves the views untouched.
        if (output != null) {
            int initMarker = BookingPlanFragment.initMarker;
            BookingPlanFragment bookingPlanFragment = this.fragment;
            // Fails fast with a NullPointerException if the fragment reference is null.
            bookingPlanFragment.getClass();
            bookingPlanFragment.accessViews(new AirPollutionCalendarViewBinder(bookingPlanFragment, output));
        }
        return y9.k_2.a;
    }
}
