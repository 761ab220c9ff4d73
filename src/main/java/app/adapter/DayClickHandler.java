/*
 * Forwards the clicked Day from a one-argument Kotlin function call to the owning WeekAdapter's
 * onDayClick callback, and returns Unit as Function1 requires.
 */
package app.adapter;

import com.beldenia.model.api.Day;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DayClickHandler extends Lambda implements Function1 {
    public final WeekAdapter owner;

    public DayClickHandler(WeekAdapter owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p) {
        Day it = (Day) p;
        // A null day throws here, before the callback is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        owner.onDayClick.invoke(it);
        return Unit.INSTANCE;
    }
}
