/*
 * Three-argument item callback for a searchable bottom sheet: when the first argument is a
 * non-null string, the sheet is dismissed and the string is passed to its onItemClick function,
 * while a null string leaves the sheet open.
 */
package app.ui.sheet;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RecordSaveHandler extends Lambda implements Function3 {
    public final SearchableBottomSheet sheet;

    public RecordSaveHandler(SearchableBottomSheet searchableBottomSheet) {
        super(3);
        this.sheet = searchableBottomSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String)obj;
        ((Number)obj2).intValue();
        ((Number)obj3).intValue();
        if (str != null) {
            SearchableBottomSheet searchableBottomSheet = this.sheet;
            searchableBottomSheet.dismiss();
            searchableBottomSheet.onItemClick.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
