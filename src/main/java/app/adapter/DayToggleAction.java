/*
 * Two-argument callback that passes a Day and its checked state on to the owning WeekAdapter's
 * onDayChecked and returns Unit.
 */
package app.adapter;

import com.beldenia.model.api.Day;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DayToggleAction extends Lambda implements Function2 {
    public final WeekAdapter owner;

    public DayToggleAction(WeekAdapter weekAdapter) {
        super(2);
        this.owner = weekAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Day day = (Day) obj;
        // Unboxing throws NullPointerException if the caller passes null for the flag.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(day, "day");
        // The flag is boxed again because onDayChecked takes objects.
        this.owner.onDayChecked.invoke(day, Boolean.valueOf(booleanValue));
        return Unit.INSTANCE;
    }
}
