/*
 * Reacts to a day the user wants to cancel by opening a cancellation dialog for the fragment's
 * plan name and selected vehicle, with a TrafficPlanCancelCall for that day passed to the dialog.
 */
package app.booking;

import android.content.Context;

import com.beldenia.model.api.Day;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import app.dialog.CancelReservePlanDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CanceledDayDialogAction extends Lambda<Unit> implements Function1<Day, Unit> {
    public final BookingPlanFragment fragment;

    public CanceledDayDialogAction(BookingPlanFragment bookingPlanFragment) {
        super(1);
        this.fragment = bookingPlanFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Day day) {
        BookingPlanFragment bookingPlanFragment = this.fragment;
        Context context = bookingPlanFragment.requireActivity();
        String planName = bookingPlanFragment.getPlanName();
        String str = bookingPlanFragment.selectedVehicleName;
        // selectedVehicleName must be set before a day is tapped; when it is null, Kotlin's
        // uninitialized-property exception is thrown and no dialog appears.
        if (str != null) {
            new CancelReservePlanDialog(context, planName, day, str, new TrafficPlanCancelCall(bookingPlanFragment, day)).show();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectedVehicleName");
        // Never reached, because the preceding call always throws; the statement only gives the
        // compiler a terminating path.
        throw null;
    }
}
