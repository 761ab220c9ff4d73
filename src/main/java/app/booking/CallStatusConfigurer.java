/*
 * Configures the AyanCallStatus of one day's traffic-plan approve request by registering
 * TrafficPlanApproveSuccess and TrafficPlanApproveFailure, both built from the same fragment, day
 * and onDone action. The failure handler always records the day as not approved and runs onDone.
 * The success handler does the same with the day marked approved, but only when the response
 * carries parameters.
 */
package app.booking;

import com.beldenia.model.api.Day;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallStatusConfigurer extends Lambda implements Function1 {
    public final BookingPlanFragment fragment;
    public final Day day;
    public final Function0<Unit> onDone;

    public CallStatusConfigurer(BookingPlanFragment fragment, Day day, BookingPlanShowAction onDone) {
        super(1);
        this.fragment = fragment;
        this.day = day;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus $this$AyanCallStatus = (AyanCallStatus)obj;
        Intrinsics.checkNotNullParameter($this$AyanCallStatus, "$this$AyanCallStatus");
        $this$AyanCallStatus.success(new TrafficPlanApproveSuccess(this.fragment, this.day, this.onDone));
        $this$AyanCallStatus.failure(new TrafficPlanApproveFailure(this.fragment, this.day, this.onDone));
        return Unit.INSTANCE;
    }
}
