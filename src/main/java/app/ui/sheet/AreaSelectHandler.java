/*
 * Three-argument callback that a GardaLorAreaAdapter calls when an area row is picked. It closes
 * the owning AreaSheet and forwards the chosen item to that sheet's onAreaSelected callback.
 */
package app.ui.sheet;

import com.beldenia.model.api.GardaLorAreaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AreaSelectHandler extends Lambda implements Function3 {
    public final AreaSheet owner;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GardaLorAreaItem gardaLorAreaItem = (GardaLorAreaItem) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        // A null item does nothing, and the sheet stays open.
        if (gardaLorAreaItem != null) {
            AreaSheet areaSheet = this.owner;
            areaSheet.dismiss();
            areaSheet.onAreaSelected.invoke(gardaLorAreaItem);
        }
        return Unit.INSTANCE;
    }

    public AreaSelectHandler(AreaSheet areaSheet) {
        super(3);
        this.owner = areaSheet;
    }
}
