package app.adapter;

import com.beldenia.model.api.Day;

/**
 * Forwards a Day and its checked state to the owner's onDayChecked. p2 must be a non-null Boolean.
 */
public final class DaySelectionHandler extends ka.j_2 implements ja.o_2 {
    public final WeekAdapter owner;

    public DaySelectionHandler(WeekAdapter owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object d(Object p1, Object p2) {
        Day day = (Day) p1;
        boolean checked = (Boolean) p2;
        ka.i_2.f("day", day);
        owner.onDayChecked.d(day, checked);
        return y9.k_2.a;
    }
}
