package app.booking;

import android.content.Context;

import com.beldenia.model.api.Day;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import app.dialog.CancelReservePlanDialog;

import app.functions.Function1;

/**
 * Handles a cancel tap on a day by opening the confirmation dialog.
 */
public final class CancelDayHandler extends ka.j_2 implements Function1 {
    public final BookingPlanFragment fragment;

    public CancelDayHandler(BookingPlanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Day canceledDay = (Day) obj;
        ka.i_2.f("canceledDay", canceledDay);
        BookingPlanFragment bookingPlanFragment = this.fragment;
        Context context = bookingPlanFragment.a0();
        String bookingKey = bookingPlanFragment.getBookingKey();
        String str = bookingPlanFragment.selectedVehicleName;
        // An unset vehicle name ends here with an exception, and the dialog is never shown.
        if (str == null) {
            ka.i_2.l("selectedVehicleName");
            throw null;
        }
        // The dialog gets a CancelBookingCall for the same fragment and day as its action.
        new CancelReservePlanDialog(context, bookingKey, canceledDay, str, new CancelBookingCall(bookingPlanFragment, canceledDay)).show();
        return y9.k_2.a;
    }
}
