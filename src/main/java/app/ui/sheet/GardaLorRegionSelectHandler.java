package app.ui.sheet;

import com.beldenia.model.api.GardaLorRegionsItem;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

/**
 * For a non-null tapped region, the owning sheet closes first and then onSelect gets the item. A
 * null item does nothing, and the second and third arguments are never read.
 */
public final class GardaLorRegionSelectHandler extends Lambda implements Function3 {
    public final GardaLorRegionSheet owner;

    public GardaLorRegionSelectHandler(GardaLorRegionSheet gardaLorRegionSheet) {
        super(3);
        this.owner = gardaLorRegionSheet;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        GardaLorRegionsItem gardaLorRegionsItem = (GardaLorRegionsItem) o;
        if (gardaLorRegionsItem != null) {
            GardaLorRegionSheet gardaLorRegionSheet = this.owner;
            gardaLorRegionSheet.dismiss();
            gardaLorRegionSheet.onSelect.invoke(gardaLorRegionsItem);
        }
        return Unit.INSTANCE;
    }
}
