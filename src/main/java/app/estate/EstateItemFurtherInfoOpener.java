/*
 * No-argument action that opens an EstateFurtherInfoFragment for one captured land info item,
 * passing the map fragment's pendingText as its selectedText. EstateItemClickHandler builds it and
 * hands it to the detail sheet.
 */
package app.estate;

import com.beldenia.model.api.EstateLandInfoItem;
import com.beldenia.ui.fragment.estate.EstateFurtherInfoFragment;
import com.beldenia.ui.fragment.estate.EstateMapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EstateItemFurtherInfoOpener extends Lambda implements Function0 {
    public final EstateMapFragment mapFragment;
    public final EstateLandInfoItem item;

    public EstateItemFurtherInfoOpener(final EstateMapFragment mapFragment, final EstateLandInfoItem item) {
        super(0);
        this.mapFragment = mapFragment;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        EstateFurtherInfoFragment f = new EstateFurtherInfoFragment();
        f.landInfoItem = this.item;
        // pendingText is read when the action runs, not when it was created, so it reflects the
        // map fragment's text at that moment.
        String estateCode = this.mapFragment.pendingText;
        // A null pendingText throws here, and no screen opens.
        Intrinsics.checkNotNullParameter(estateCode, "<set-?>");
        f.selectedText = estateCode;
        this.mapFragment.openFragment(f, null);
        return Unit.INSTANCE;
    }
}
