package app.adapter;

import com.beldenia.model.api.Day;

/**
 * Forwards a clicked Day to the owner's onDayClick. The argument must be a non-null Day.
 */
public final class DayClickHandler extends ka.j_2 implements app.functions.Function1 {
    public final WeekAdapter owner;

    public DayClickHandler(WeekAdapter owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p) {
        Day it = (Day) p;
        ka.i_2.f("it", it);
        owner.onDayClick.invoke(it);
        return y9.k_2.a;
    }
}
