/*
 * Sets the click listeners of the taxi line rental screen when it is run with that screen's
 * binding. The source picker, the destination picker and the submit button each get a listener
 * that holds both the fragment and the binding.
 */
package app.calvera;

import com.beldenia.ui.fragment.taxi.TaxiLineRentalFragment;

import app.ui.binding.FragmentTaxiLineRentalBinding;

import app.callbacks.ActionClickListener;

import kotlin.jvm.functions.Function1;

import app.adapter.ClickHandler;
import app.adapter.ViewClickListener;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingClickAction extends Lambda implements Function1 {
    public final TaxiLineRentalFragment fragment;

    public BindingClickAction(TaxiLineRentalFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        FragmentTaxiLineRentalBinding binding = (FragmentTaxiLineRentalBinding) obj;
        // The binding must not be null; if it is, the check throws and reports the receiver name
        // "$this$accessViews".
        Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
        TaxiLineRentalFragment fragment = this.fragment;
        // Running this again replaces the earlier listeners, because an Android view keeps only
        // one click listener.
        binding.sourcePicker.setOnClickListener(new ActionClickListener(24, fragment, binding));
        binding.destinationPicker.setOnClickListener(new ClickHandler(23, binding, fragment));
        binding.submitButton.setOnClickListener(new ViewClickListener(27, binding, fragment));
        return Unit.INSTANCE;
    }
}
