/*
 * Handles a successful traffic plan calendar response by passing its typed output, together with
 * the fragment, to a BookingPlanCalendarBinder that runs through the fragment's accessViews.
 */
package app.booking;

import com.beldenia.model.api.BookingTrafficPlansCalendarOutput;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrafficPlanCalendarHandler extends Lambda<Unit> implements Function1<WrappedPackage, Unit> {
    public final BookingPlanFragment fragment;

    public TrafficPlanCalendarHandler(BookingPlanFragment bookingPlanFragment) {
        super(1);
        this.fragment = bookingPlanFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(WrappedPackage wrappedPackage) {
        AyanResponse response = wrappedPackage.getResponse();
        BookingTrafficPlansCalendarOutput bookingTrafficPlansCalendarOutput = (BookingTrafficPlansCalendarOutput) (response != null
                ? response.getParameters() : null);
        // A null response or null parameters leaves the views untouched; the cast above expects
        // the response to carry BookingTrafficPlansCalendarOutput.
        if (bookingTrafficPlansCalendarOutput != null) {
            BookingPlanFragment bookingPlanFragment = this.fragment;
            bookingPlanFragment.accessViews(new BookingPlanCalendarBinder(bookingPlanFragment, bookingTrafficPlansCalendarOutput));
        }
        return Unit.INSTANCE;
    }
}
