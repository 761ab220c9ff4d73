/*
 * Handles taps in RegionSheet's list: a non-null region closes the owning sheet and is then passed
 * to the sheet's onRegionSelected, while a null region does nothing.
 */
package app.ui.sheet;

import com.beldenia.model.api.GardaLorRegionsItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RegionSelectHandler
        extends Lambda
        implements Function3 {
    public final RegionSheet this$0;

    public RegionSelectHandler(RegionSheet regionSheet) {
        super(3);
        this.this$0 = regionSheet;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Only the item matters; the two numeric arguments are unboxed and dropped, so a
        // non-Number there throws ClassCastException.
        GardaLorRegionsItem gardaLorRegionsItem = (GardaLorRegionsItem) o;
        ((Number) o1).intValue();
        ((Number) o2).intValue();
        if (gardaLorRegionsItem != null) {
            RegionSheet regionSheet = this.this$0;
            regionSheet.dismiss();
            regionSheet.onRegionSelected.invoke(gardaLorRegionsItem);
        }
        return Unit.INSTANCE;
    }
}
