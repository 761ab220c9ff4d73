package app.calvera;

import com.beldenia.ui.fragment.taxi.TaxiLineRentalFragment;

import app.ui.binding.FragmentTaxiLineRentalBinding;

import app.functions.Function1;

import y9.k_2;

/**
 * Sets the destination text, then runs LineMatcher for the new pair.
 */
public final class SourceSelectedAction extends ka.j_2 implements Function1 {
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
        ka.i_2.f("it", str);
        // This must come before matching, because LineMatcher reads this text.
        this.binding.destinationText.setText(str);
        int index = TaxiLineRentalFragment.defaultIndex;

        TaxiLineRentalFragment taxiLineRentalFragment = this.fragment;
        taxiLineRentalFragment.accessViews(new LineMatcher(taxiLineRentalFragment));
        return k_2.a;
    }
}
