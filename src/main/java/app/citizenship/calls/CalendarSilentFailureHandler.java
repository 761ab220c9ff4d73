/*
 * Failure handler for the CalendarToday request that ignores every failure, so the day and date
 * texts keep whatever they showed. CalendarTodayStatusConfigurer registers the single shared
 * INSTANCE.
 */
package app.citizenship.calls;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalendarSilentFailureHandler extends Lambda implements Function1 {
    public static final CalendarSilentFailureHandler INSTANCE = new CalendarSilentFailureHandler();

    public CalendarSilentFailureHandler() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Failure failure = (Failure) obj;
        // Only the non-null check runs here, and a null failure throws.
        Intrinsics.checkNotNullParameter(failure, "it");
        return Unit.INSTANCE;
    }
}
