/*
 * Handles a chosen string by putting it into destinationText. It then runs a LineMatcher through
 * the fragment's accessViews, so the line code and selectedLine update right after the choice.
 */
package app.calvera;

import com.beldenia.ui.fragment.taxi.TaxiLineRentalFragment;

import app.ui.binding.FragmentTaxiLineRentalBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SourceSelectedAction extends Lambda implements Function1 {
    public final FragmentTaxiLineRentalBinding binding;
    public final TaxiLineRentalFragment fragment;

    public SourceSelectedAction(FragmentTaxiLineRentalBinding binding, TaxiLineRentalFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // The text is set before matching, because LineMatcher reads destinationText from the
        // binding.
        this.binding.destinationText.setText(str);
        int index = TaxiLineRentalFragment.defaultIndex;

        TaxiLineRentalFragment taxiLineRentalFragment = this.fragment;
        // A new LineMatcher is created on each call, and each one works on the same fragment.
        taxiLineRentalFragment.accessViews(new LineMatcher(taxiLineRentalFragment));
        return Unit.INSTANCE;
    }
}
