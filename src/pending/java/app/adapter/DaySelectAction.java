package app.adapter;

import com.beldenia.model.api.Day;

import app.functions.Function1;

import ka.i_2;

public final class DaySelectAction extends ka.j_2 implements Function1 {
    public final WeekAdapter owner;

    public DaySelectAction(WeekAdapter weekAdapter) {
        super(1);
        this.owner = weekAdapter;
    }

    /**
     * Forwards the clicked day unchanged to the owning adapter's onDayClick callback.
     */
    @Override
    public final Object invoke(Object obj) {
        Day day = (Day) obj;
        i_2.f("it", day);
        this.owner.onDayClick.invoke(day);
        return y9.k_2.a;
    }
}
