/*
 * Configures the status object of the CalendarToday request for one binding. Successful responses
 * fill the day and date texts, state changes drive the progress bar, and failures are ignored.
 * CalendarTodayRequest passes it to AyanCallStatus when it builds the call.
 */
package app.citizenship.calls;

import kotlin.jvm.functions.Function1;
import app.ui.binding.CitizenshipLayoutBinding;

import kotlin.Unit;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalendarTodayStatusConfigurer extends Lambda implements Function1 {
    public final CitizenshipLayoutBinding binding;

    @Override // Function1
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        CitizenshipLayoutBinding citizenshipLayoutBinding = this.binding;
        // All three handlers share the same binding, so they act on the same views.
        ayanCallStatus.success(new CalendarTodaySuccessHandler(citizenshipLayoutBinding));
        ayanCallStatus.changeStatus(new CalendarProgressBarStateHandler(citizenshipLayoutBinding));
        ayanCallStatus.failure(CalendarSilentFailureHandler.INSTANCE);
        return Unit.INSTANCE;
    }

    public CalendarTodayStatusConfigurer(CitizenshipLayoutBinding citizenshipLayoutBinding) {
        super(1);
        this.binding = citizenshipLayoutBinding;
    }
}
