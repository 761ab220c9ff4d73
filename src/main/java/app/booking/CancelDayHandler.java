/*
 * Handles a request to cancel a booked day. invoke opens a CancelReservePlanDialog on the
 * fragment's activity with its booking key, the day and the selected vehicle name, and gives it a
 * CancelBookingCall for that same day as the action to run.
 */
package app.booking;

import android.content.Context;

import com.beldenia.model.api.Day;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import app.dialog.CancelReservePlanDialog;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelDayHandler extends Lambda implements Function1 {
    public final BookingPlanFragment fragment;

    public CancelDayHandler(BookingPlanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Day canceledDay = (Day) obj;
        Intrinsics.checkNotNullParameter(canceledDay, "canceledDay");
        BookingPlanFragment bookingPlanFragment = this.fragment;
        Context context = bookingPlanFragment.requireActivity();
        String bookingKey = bookingPlanFragment.getBookingKey();
        String str = bookingPlanFragment.selectedVehicleName;
        // selectedVehicleName is a late-set property: reading it before it is assigned throws
        // UninitializedPropertyAccessException, and no dialog is shown.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedVehicleName");
            throw null;
        }
        new CancelReservePlanDialog(context, bookingKey, canceledDay, str, new CancelBookingCall(bookingPlanFragment, canceledDay)).show();
        return Unit.INSTANCE;
    }
}
