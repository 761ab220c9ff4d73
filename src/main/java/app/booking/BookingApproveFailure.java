/*
 * Handles a failed approval for one day: it counts the day as processed, marks it not approved,
 * adds it to the fragment's processed list and then signals completion.
 */
package app.booking;

import com.beldenia.model.api.Day;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.ArrayList;

public final class BookingApproveFailure extends Lambda implements Function1 {
    public final BookingPlanFragment this$0;
    public final Day $day;
    public final Function0<Unit> $onDone;

    public BookingApproveFailure(BookingPlanFragment bookingPlanFragment, Day day, Function0<Unit> function0) {
        super(1);
        this.this$0 = bookingPlanFragment;
        this.$day = day;
        this.$onDone = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Failure) obj, "it");
        BookingPlanFragment fragment = this.this$0;
        // The counter and list change before onDone runs, so the completion step already sees this
        // day among the processed ones.
        fragment.processedCount++;
        ArrayList<Day> processedDays = fragment.processedDays;
        Day day = this.$day;
        day.setApproved(false);
        processedDays.add(day);
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
