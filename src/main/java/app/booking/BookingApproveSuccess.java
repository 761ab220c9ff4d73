/*
 * Handles a successful approval response for one day, marking it approved and recording it on the
 * fragment in the same way as the failure path, then signalling completion.
 */
package app.booking;

import com.beldenia.model.api.BookingAirPollutionPlansApproveOutput;
import com.beldenia.model.api.Day;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.ArrayList;

public final class BookingApproveSuccess extends Lambda implements Function1 {
    public final BookingPlanFragment this$0;
    public final Day $day;
    public final Function0<Unit> $onDone;

    public BookingApproveSuccess(BookingPlanFragment bookingPlanFragment, Day day, Function0<Unit> function0) {
        super(1);
        this.this$0 = bookingPlanFragment;
        this.$day = day;
        this.$onDone = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage it = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AyanResponse response = it.getResponse();
        // A missing response or missing output parameters leaves everything untouched: the count
        // does not grow, the day is not added and onDone is not called.
        if (response != null && (BookingAirPollutionPlansApproveOutput) response.getParameters() != null) {
            BookingPlanFragment fragment = this.this$0;
            // As on failure, the count and list change before onDone, so the completion step sees
            // this day included.
            fragment.processedCount++;
            ArrayList<Day> processedDays = fragment.processedDays;
            Day day = this.$day;
            day.setApproved(true);
            processedDays.add(day);
            this.$onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
