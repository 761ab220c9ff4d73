/*
 * One-argument callback that forwards a tapped Day to the owning WeekAdapter's onDayClick and
 * returns Unit.
 */
package app.adapter;

import com.beldenia.model.api.Day;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DaySelectAction extends Lambda implements Function1 {
    public final WeekAdapter owner;

    public DaySelectAction(WeekAdapter weekAdapter) {
        super(1);
        this.owner = weekAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Day day = (Day) obj;
        Intrinsics.checkNotNullParameter(day, "it");
        // Reads onDayClick when invoked, not when this object is built.
        this.owner.onDayClick.invoke(day);
        return Unit.INSTANCE;
    }
}
