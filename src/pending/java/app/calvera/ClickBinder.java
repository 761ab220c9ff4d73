package app.calvera;

import app.ui.listeners.FieldClickListener;

import app.ui.binding.TaxiDriverInfoBinding;

import app.functions.Function1;

import y9.k_2;

/**
 * Stateless singleton. Each call gives the action button a new FieldClickListener(9), replacing
 * the earlier listener.
 */
public final class ClickBinder extends ka.j_2 implements Function1 {
    public static final ClickBinder INSTANCE = new ClickBinder();

    @Override
    public final Object invoke(Object obj) {
        TaxiDriverInfoBinding binding = (TaxiDriverInfoBinding) obj;
        ka.i_2.f("$this$accessViews", binding);
        FieldClickListener listener = new FieldClickListener(9);
        binding.actionButton.setOnClickListener(listener);
        return k_2.a;
    }

    public ClickBinder() {
        super(1);
    }
}
