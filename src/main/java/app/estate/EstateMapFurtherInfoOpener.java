/*
 * No-argument action that opens an EstateFurtherInfoFragment for the first item of a captured list
 * of land info items, with the map fragment's pendingText as selectedText. Apart from taking
 * items.get(0), it matches EstateItemFurtherInfoOpener.
 */
package app.estate;

import com.beldenia.model.api.EstateLandInfoItem;
import com.beldenia.ui.fragment.estate.EstateFurtherInfoFragment;
import com.beldenia.ui.fragment.estate.EstateMapFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EstateMapFurtherInfoOpener extends Lambda implements Function0 {
    public final EstateMapFragment mapFragment;
    public final List<EstateLandInfoItem> items;

    public EstateMapFurtherInfoOpener(final EstateMapFragment mapFragment, final List<EstateLandInfoItem> items) {
        super(0);
        this.mapFragment = mapFragment;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        EstateFurtherInfoFragment f = new EstateFurtherInfoFragment();
        // Only the first item is used. An empty list throws IndexOutOfBoundsException before any
        // fragment is shown.
        f.landInfoItem = this.items.get(0);
        String estateCode = this.mapFragment.pendingText;
        // A null pendingText throws here, after the fragment is created but before it is opened.
        Intrinsics.checkNotNullParameter(estateCode, "<set-?>");
        f.selectedText = estateCode;
        this.mapFragment.openFragment(f, null);
        return Unit.INSTANCE;
    }
}
