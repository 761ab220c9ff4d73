/*
 * Handles clicks on a burial-place search result: a click on the see-on-map view opens a
 * DeceasedMapFragment for that item from the information fragment. The arguments arrive as Objects
 * and are cast to the item and two numbers.
 */
package cemetery;

import com.beldenia.R;
import com.beldenia.model.api.BurialPlaceSearchItem;
import com.beldenia.ui.fragment.cemetry.DeceasedInformationFragment;
import com.beldenia.ui.fragment.cemetry.DeceasedMapFragment;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BurialPlaceClickHandler extends Lambda implements Function3 {
    public final DeceasedInformationFragment this$0;

    public BurialPlaceClickHandler(DeceasedInformationFragment deceasedInformationFragment) {
        super(3);
        this.this$0 = deceasedInformationFragment;
    }

    @Override
    public final Object invoke(Object burialPlaceSearchItem, Object num, Object num2) {
        BurialPlaceSearchItem data = (BurialPlaceSearchItem) burialPlaceSearchItem;
        int clickId = ((Number) num).intValue();
        ((Number) num2).intValue();
        // Any other view id, or a null item, does nothing; the third number is read but plays no
        // part.
        if (clickId == R.id.seeOnMapTv && data != null) {
            DeceasedInformationFragment deceasedInformationFragment = this.this$0;
            DeceasedMapFragment deceasedMapFragment = new DeceasedMapFragment();
            // The item is set on the new fragment before the fragment is started.
            deceasedMapFragment.setBurialPlace(data);
            deceasedInformationFragment.startFragment(deceasedMapFragment, null);
        }
        return Unit.INSTANCE;
    }
}
