/*
 * Success handler for one day's approve request. When the response carries
 * BookingTrafficPlansApproveOutput parameters, invoke counts the day as processed, marks it
 * approved, adds it to processedDays and runs onDone.
 */
package app.booking;

import com.beldenia.model.api.BookingTrafficPlansApproveOutput;
import com.beldenia.model.api.Day;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrafficPlanApproveSuccess extends Lambda implements Function1 {
    public final BookingPlanFragment fragment;
    public final Day day;
    public final Function0<Unit> onDone;

    public TrafficPlanApproveSuccess(BookingPlanFragment fragment, Day day, Function0<Unit> onDone) {
        super(1);
        this.fragment = fragment;
        this.day = day;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage it = (WrappedPackage)obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AyanResponse response = it.getResponse();
        // A missing response or null parameters do nothing at all: the day is not counted or
        // added, and onDone is not invoked. The failure handler, by contrast, always records the
        // day.
        if (response != null && ((BookingTrafficPlansApproveOutput) response.getParameters()) != null) {
            BookingPlanFragment bookingPlanFragment = this.fragment;
            ++bookingPlanFragment.processedDayCount;
            ArrayList<Day> arrayList = bookingPlanFragment.processedDays;
            Day day = this.day;
            day.setApproved(true);
            arrayList.add(day);
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
