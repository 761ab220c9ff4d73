/*
 * Called with the tax group the user picks. It re-requests the annual toll for the fragment using
 * that group's id and the stored detailId.
 */
package app.car.handlers;

import com.beldenia.model.api.TaxGroup;
import com.beldenia.ui.fragment.car.AnnualTollFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TaxGroupSelectionHandler extends Lambda implements Function1 {
    public final AnnualTollFragment fragment;
    public final long detailId;

    public TaxGroupSelectionHandler(AnnualTollFragment fragment, long detailId) {
        super(1);
        this.fragment = fragment;
        this.detailId = detailId;
    }

    @Override
    public final Object invoke(Object userSelectedTaxGroup) {
        Intrinsics.checkNotNullParameter((TaxGroup) userSelectedTaxGroup, "userSelectedTaxGroup");
        // The group id is a string parsed as a long, so a non-numeric id throws
        // NumberFormatException before any request is made.
        AnnualTollFragment.requestAnnualToll(fragment, Long.parseLong(((TaxGroup) userSelectedTaxGroup).getID()), detailId);
        return Unit.INSTANCE;
    }
}
