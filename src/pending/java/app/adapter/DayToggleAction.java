package app.adapter;

import com.beldenia.model.api.Day;

import app.functions.o_2;

import ka.i_2;

public final class DayToggleAction extends ka.j_2 implements o_2 {
    public final WeekAdapter owner;

    public DayToggleAction(WeekAdapter weekAdapter) {
        super(2);
        this.owner = weekAdapter;
    }

    /**
     * Passes the day and its new checked state on to the owning adapter's onDayChecked callback.
     */
    @Override
    public final Object d(Object obj, Object obj2) {
        Day day = (Day) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        i_2.f("day", day);
        this.owner.onDayChecked.d(day, Boolean.valueOf(booleanValue));
        return y9.k_2.a;
    }
}
