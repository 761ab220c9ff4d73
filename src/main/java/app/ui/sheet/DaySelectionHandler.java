/*
 * Three-argument callback given to the working day list of a select-car sheet: a non-null day
 * first dismisses the sheet and then hands that day to the sheet's onDaySelected function, while a
 * null day does nothing.
 */
package app.ui.sheet;

import kotlin.jvm.functions.Function3;

import com.beldenia.model.api.WorkingDay;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DaySelectionHandler extends Lambda implements Function3 {
    public final SelectCarSheet sheet;

    public DaySelectionHandler(SelectCarSheet selectCarSheet) {
        super(3);
        this.sheet = selectCarSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WorkingDay day = (WorkingDay)obj;
        ((Number)obj2).intValue();
        ((Number)obj3).intValue();
        if (day != null) {
            SelectCarSheet sheet = this.sheet;
            sheet.dismiss();
            sheet.onDaySelected.invoke(day);
        }
        return Unit.INSTANCE;
    }
}
