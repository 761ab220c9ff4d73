/*
 * Configures an AyanCallStatus for the active traffic plan lookup so that a successful response is
 * rendered into the day row binding by a TrafficPlanActiveSuccess.
 */
package app.booking;

import app.ui.binding.DayItemBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TrafficPlanCallStatus extends Lambda implements Function1 {
    public final DayItemBinding $this_applyOnTrafficPlanList;

    public TrafficPlanCallStatus(DayItemBinding dayItemBinding) {
        super(1);
        this.$this_applyOnTrafficPlanList = dayItemBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus $this$AyanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter($this$AyanCallStatus, "$this$AyanCallStatus");
        // Only the success handler is set here; the binding is held until the response arrives.
        $this$AyanCallStatus.success(new TrafficPlanActiveSuccess(this.$this_applyOnTrafficPlanList));
        return Unit.INSTANCE;
    }
}
