/*
 * Orders Day objects by getCalendarID, as compared by ViewUtils.compareValues; passing anything
 * other than a Day throws ClassCastException.
 */
package app.dialog;

import com.beldenia.model.api.Day;

import java.util.Comparator;

import unnamed.ViewUtils;

public final class DayCalendarComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ViewUtils.compareValues(((Day) obj).getCalendarID(), ((Day) obj2).getCalendarID());
    }
}
