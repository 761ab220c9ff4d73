package app.car.handlers;

import com.beldenia.model.api.TaxGroup;
import com.beldenia.ui.fragment.car.AnnualTollFragment;

import app.functions.Function1;
import ka.Intrinsics;
import ka.Lambda;
import y9.Unit;

/**
 * Runs when the user picks a tax group. It repeats the annual toll request with that group and the
 * detail id kept from the first inquiry.
 */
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
        Intrinsics.f("userSelectedTaxGroup", (TaxGroup) userSelectedTaxGroup);
        // The group ID is text, so Long.parseLong throws NumberFormatException unless it is a
        // decimal number.
        AnnualTollFragment.requestAnnualToll(fragment, Long.parseLong(((TaxGroup) userSelectedTaxGroup).getID()), detailId);
        return Unit.INSTANCE;
    }
}
