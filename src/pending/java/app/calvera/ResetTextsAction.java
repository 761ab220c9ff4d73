package app.calvera;

import app.ui.binding.FragmentTaxiLineRentalBinding;

import app.functions.Function1;

import y9.k_2;

/**
 * Sets the source text and resets the rest of the form.
 */
public final class ResetTextsAction extends ka.j_2 implements Function1 {
    public final FragmentTaxiLineRentalBinding binding;

    public ResetTextsAction(FragmentTaxiLineRentalBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        ka.i_2.f("it", str);
        FragmentTaxiLineRentalBinding binding = this.binding;
        binding.sourceText.setText(str);
        // The destination returns to the placeholder and the code is emptied, so the old line
        // cannot remain selected.
        binding.destinationText.setText("انتخاب کنید");
        binding.lineCodeText.setText("");
        return k_2.a;
    }
}
