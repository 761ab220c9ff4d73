/*
 * Finds the line whose source and destination equal the two texts shown on the rental screen. It
 * stores that line as the fragment's selectedLine and shows the line's code.
 */
package app.calvera;

import com.beldenia.model.api.Line;
import com.beldenia.ui.fragment.taxi.TaxiLineRentalFragment;

import app.ui.binding.FragmentTaxiLineRentalBinding;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LineMatcher extends Lambda implements Function1 {
    public final TaxiLineRentalFragment fragment;

    public LineMatcher(TaxiLineRentalFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentTaxiLineRentalBinding binding = (FragmentTaxiLineRentalBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
        TaxiLineRentalFragment taxiLineRentalFragment = this.fragment;
        // Matching runs only when both texts differ from the placeholder string that
        // ResetTextsAction writes into destinationText. Otherwise, selectedLine and the code text
        // are left as they were.
        if ((!binding.sourceText.getText().toString().equals("انتخاب کنید")) && (!binding.destinationText.getText().toString().equals("انتخاب کنید"))) {
            Iterator<Line> iterator = taxiLineRentalFragment.lines.iterator();
            Line line;
            // This is a linear search for the first match; if nothing matches, line ends as null.
            // Example: with texts A and B and lines [A->C, A->B, A->B], the second entry is
            // chosen.
            do {
                if (!iterator.hasNext()) {
                    line = null;
                    break;
                }
                line = iterator.next();
                Line it2 = line;
                if (Intrinsics.areEqual(it2.getSource(), binding.sourceText.getText().toString()) && Intrinsics.areEqual(it2.getDestination(), binding.destinationText.getText().toString())) {
                    break;
                }
            } while (true);
            // When no line matches, selectedLine becomes null and the code text is set to null,
            // which shows an empty field.
            taxiLineRentalFragment.selectedLine = line;
            binding.lineCodeText.setText(line != null ? line.getCode() : null);
        }
        return Unit.INSTANCE;
    }
}
