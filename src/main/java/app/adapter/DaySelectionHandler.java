/*
 * Forwards a day and its checked flag from a two-argument Kotlin function call to the owning
 * WeekAdapter's onDayChecked callback, and returns Unit.
 */
package app.adapter;

import com.beldenia.model.api.Day;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DaySelectionHandler extends Lambda implements Function2 {
    public final WeekAdapter owner;

    public DaySelectionHandler(WeekAdapter owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Day day = (Day) p1;
        // Unboxing means a null flag throws NullPointerException before the callback runs.
        boolean checked = (Boolean) p2;
        Intrinsics.checkNotNullParameter(day, "day");
        owner.onDayChecked.invoke(day, checked);
        return Unit.INSTANCE;
    }
}
