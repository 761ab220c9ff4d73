package app.citizenship.calls;

import app.functions.Function1;
import app.ui.binding.CitizenshipLayoutBinding;

import core.Unit;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Wires up the CalendarToday call status. Results fill the date labels, state changes drive the
 * progress bar, and failures are dropped without any message to the user.
 */
public final class CallStatusConfigurer2 extends Lambda implements Function1 {
    public final CitizenshipLayoutBinding binding;

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.f("$this$AyanCallStatus", ayanCallStatus);
        CitizenshipLayoutBinding citizenshipLayoutBinding = this.binding;
        ayanCallStatus.success(new CalendarTodaySuccessHandler(citizenshipLayoutBinding));
        ayanCallStatus.changeStatus(new CallingStateHandler3(citizenshipLayoutBinding));
        ayanCallStatus.failure(NoOpFailureHandler2.INSTANCE);
        return Unit.INSTANCE;
    }

    public CallStatusConfigurer2(CitizenshipLayoutBinding citizenshipLayoutBinding) {
        super(1);
        this.binding = citizenshipLayoutBinding;
    }
}
