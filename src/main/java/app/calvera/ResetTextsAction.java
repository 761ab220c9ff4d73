/*
 * Handles a chosen source string. It shows the string as the source, resets the destination to the
 * placeholder and clears the line code, so no old code stays next to a new source.
 */
package app.calvera;

import app.ui.binding.FragmentTaxiLineRentalBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetTextsAction extends Lambda implements Function1 {
    public final FragmentTaxiLineRentalBinding binding;

    public ResetTextsAction(FragmentTaxiLineRentalBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        FragmentTaxiLineRentalBinding binding = this.binding;
        binding.sourceText.setText(str);
        // Because this placeholder is written here, LineMatcher skips matching until a destination
        // is chosen again.
        binding.destinationText.setText("انتخاب کنید");
        binding.lineCodeText.setText("");
        return Unit.INSTANCE;
    }
}
