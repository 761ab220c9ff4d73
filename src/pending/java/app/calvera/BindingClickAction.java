package app.calvera;

import com.beldenia.ui.fragment.taxi.TaxiLineRentalFragment;

import app.ui.binding.FragmentTaxiLineRentalBinding;

import app.callbacks.ActionClickListener;

import app.functions.Function1;

import app.adapter.ClickHandler;
import app.adapter.ViewClickListener;

import y9.k_2;

/**
 * Wires the source picker, destination picker and submit button to listeners that hold both the
 * fragment and the binding.
 */
public final class BindingClickAction extends ka.j_2 implements Function1 {
    public final TaxiLineRentalFragment fragment;

    public BindingClickAction(TaxiLineRentalFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        FragmentTaxiLineRentalBinding binding = (FragmentTaxiLineRentalBinding) obj;
        ka.i_2.f("$this$accessViews", binding);
        TaxiLineRentalFragment fragment = this.fragment;
        // ActionClickListener takes the fragment before the binding; the other two listeners take
        // the binding first.
        binding.sourcePicker.setOnClickListener(new ActionClickListener(24, fragment, binding));
        binding.destinationPicker.setOnClickListener(new ClickHandler(23, binding, fragment));
        binding.submitButton.setOnClickListener(new ViewClickListener(27, binding, fragment));
        return k_2.a;
    }
}
