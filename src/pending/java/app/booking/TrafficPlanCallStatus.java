package app.booking;

import app.ui.binding.DayItemBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * Call status for the active traffic plan packages. On success the day item's panels are updated.
 */
public final class TrafficPlanCallStatus extends Lambda implements Function1 {
    public final DayItemBinding $this_applyOnTrafficPlanList;

    public TrafficPlanCallStatus(DayItemBinding dayItemBinding) {
        super(1);
        this.$this_applyOnTrafficPlanList = dayItemBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus $this$AyanCallStatus = (AyanCallStatus) obj;
        Intrinsics.f("$this$AyanCallStatus", $this$AyanCallStatus);
        $this$AyanCallStatus.success(new TrafficPlanActiveSuccess(this.$this_applyOnTrafficPlanList));
        return Unit.INSTANCE;
    }
}
