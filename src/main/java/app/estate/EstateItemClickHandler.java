/*
 * Click callback for an estate item on the map screen. It opens an EstateDetailSheet for the
 * clicked EstateLandInfoItem on the fragment's main activity, and gives the sheet an
 * EstateItemFurtherInfoOpener for the same fragment and item.
 */
package app.estate;

import com.beldenia.model.api.EstateLandInfoItem;
import com.beldenia.ui.fragment.estate.EstateMapFragment;

import app.ui.sheet.EstateDetailSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EstateItemClickHandler extends Lambda implements Function1 {
    public final EstateMapFragment fragment;

    public EstateItemClickHandler(EstateMapFragment estateMapFragment) {
        super(1);
        this.fragment = estateMapFragment;
    }

    @Override
    public Object invoke(Object object) {
        EstateLandInfoItem estate = (EstateLandInfoItem) object;
        // A null item fails here, before any sheet is built.
        Intrinsics.checkNotNullParameter(estate, "estate");
        EstateDetailSheet estateDetailSheet = new EstateDetailSheet(this.fragment.getMainActivity(), estate, new EstateItemFurtherInfoOpener(this.fragment, estate));
        estateDetailSheet.show();
        return Unit.INSTANCE;
    }
}
