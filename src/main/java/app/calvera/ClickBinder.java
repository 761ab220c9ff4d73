/*
 * Binding callback for the taxi driver info view. It gives the view's action button a
 * FieldClickListener.
 */
package app.calvera;

import app.ui.listeners.FieldClickListener;

import app.ui.binding.TaxiDriverInfoBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickBinder extends Lambda implements Function1 {
    /**
     * One shared instance is enough, because invoke keeps no state between calls.
     */
    public static final ClickBinder INSTANCE = new ClickBinder();

    @Override
    public final Object invoke(Object obj) {
        TaxiDriverInfoBinding binding = (TaxiDriverInfoBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
        // A new listener is created on each call, and setOnClickListener replaces any earlier one.
        FieldClickListener listener = new FieldClickListener(9);
        binding.actionButton.setOnClickListener(listener);
        return Unit.INSTANCE;
    }

    public ClickBinder() {
        super(1);
    }
}
