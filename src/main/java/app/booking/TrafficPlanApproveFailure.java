/*
 * Failure handler for one day's approve request: invoke counts the day as processed, marks it not
 * approved, appends it to the fragment's processedDays and then runs onDone.
 */
package app.booking;

import com.beldenia.model.api.Day;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrafficPlanApproveFailure extends Lambda implements Function1 {
    public final BookingPlanFragment fragment;
    public final Day day;
    public final Function0<Unit> onDone;

    public TrafficPlanApproveFailure(BookingPlanFragment fragment, Day day, Function0<Unit> onDone) {
        super(1);
        this.fragment = fragment;
        this.day = day;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj) {
        Failure it = (Failure)obj;
        Intrinsics.checkNotNullParameter(it, "it");
        BookingPlanFragment bookingPlanFragment = this.fragment;
        // The counter and the list are both updated before onDone runs, so onDone sees this day
        // included. Every Failure is handled the same way, whatever it holds.
        ++bookingPlanFragment.processedDayCount;
        ArrayList<Day> arrayList = bookingPlanFragment.processedDays;
        Day day = this.day;
        day.setApproved(false);
        arrayList.add(day);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
