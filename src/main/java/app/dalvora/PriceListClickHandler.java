/*
 * Handles a tap on one price list by opening a ClassificationFragment scoped to that list through
 * the host fragment.
 */
package app.dalvora;

import com.beldenia.model.api.PriceLists;
import com.beldenia.ui.fragment.fruit_markets.ClassificationFragment;
import com.beldenia.ui.fragment.fruit_markets.NerkhnameFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PriceListClickHandler extends Lambda implements Function3 {
    public final NerkhnameFragment fragment;

    public PriceListClickHandler(NerkhnameFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object p1, Object p2) {
        PriceLists priceList = (PriceLists) item;
        ((Number) p1).intValue();
        ((Number) p2).intValue();
        // A null item opens nothing.
        if (priceList != null) {
            ClassificationFragment page = new ClassificationFragment();
            ClassificationFragment classificationFragment = page;
            // The title and ID are set on the new fragment before it is opened, so they are
            // already in place when the fragment starts.
            classificationFragment.searchLabel = priceList.getTitle();
            classificationFragment.classificationId = priceList.getID();
            fragment.openFragment(page, null);
        }
        return Unit.INSTANCE;
    }
}
