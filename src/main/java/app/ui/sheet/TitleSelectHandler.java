/*
 * Three-argument selection callback for a SelectionSheet. For a non-null TitleIDItem, it dismisses
 * the sheet and then passes the item to the sheet's onItemSelected callback.
 */
package app.ui.sheet;

import com.beldenia.model.api.TitleIDItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TitleSelectHandler extends Lambda implements Function3 {
    public final SelectionSheet owner;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TitleIDItem titleIDItem = (TitleIDItem) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        // A null item is a no-op that leaves the sheet open.
        if (titleIDItem != null) {
            SelectionSheet selectionSheet = this.owner;
            selectionSheet.dismiss();
            selectionSheet.onItemSelected.invoke(titleIDItem);
        }
        return Unit.INSTANCE;
    }

    public TitleSelectHandler(SelectionSheet selectionSheet) {
        super(3);
        this.owner = selectionSheet;
    }
}
