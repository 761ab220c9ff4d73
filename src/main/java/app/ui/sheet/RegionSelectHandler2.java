/*
 * Row-click callback for the region sheet that closes the sheet and only then hands the chosen
 * item to its onSelect callback.
 */
package app.ui.sheet;

import com.beldenia.model.api.GardaLorRegionsItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RegionSelectHandler2 extends Lambda implements Function3 {
    public final GardaLorRegionSheet dialog;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        GardaLorRegionsItem item = (GardaLorRegionsItem) p1;
        int index = ((Number) p2).intValue();
        int viewType = ((Number) p3).intValue();
        // A null item is ignored, so onSelect never receives null and the sheet stays open.
        if (item != null) {
            this.dialog.dismiss();
            this.dialog.onSelect.invoke(item);
        }

        return Unit.INSTANCE;
    }

    public RegionSelectHandler2(GardaLorRegionSheet dialog) {
        super(3);
        this.dialog = dialog;
    }
}
