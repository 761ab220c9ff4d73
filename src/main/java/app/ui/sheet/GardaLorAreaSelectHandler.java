/*
 * Handles a tap in the area list. A non-null item first dismisses the owning sheet and is then
 * passed to the sheet's onSelect, so the callback runs after the sheet closes. A null item does
 * nothing, and the second and third arguments are never read.
 */
package app.ui.sheet;

import com.beldenia.model.api.GardaLorAreaItem;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class GardaLorAreaSelectHandler extends Lambda implements Function3 {
    public final GardaLorAreaSheet owner;

    public GardaLorAreaSelectHandler(GardaLorAreaSheet gardaLorAreaSheet) {
        super(3);
        this.owner = gardaLorAreaSheet;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        GardaLorAreaItem gardaLorAreaItem = (GardaLorAreaItem) o;
        if (gardaLorAreaItem != null) {
            GardaLorAreaSheet gardaLorAreaSheet = this.owner;
            gardaLorAreaSheet.dismiss();
            gardaLorAreaSheet.onSelect.invoke(gardaLorAreaItem);
        }
        return Unit.INSTANCE;
    }
}
