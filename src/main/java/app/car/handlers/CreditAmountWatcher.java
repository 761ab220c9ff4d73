package app.car.handlers;

import app.ui.binding.AnnualTollBinding;

import unnamed.ViewUtils;

import com.beldenia.ui.fragment.car.AnnualTollFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Callback class for watching credit amount input changes and updating the deduction text.
 * Parses the entered amount and stores it on the fragment.
 */
public final class CreditAmountWatcher extends Lambda implements Function1 {
    public final AnnualTollFragment fragment;
    public final AnnualTollBinding binding;

    /**
     * Invoked when user types in credit amount field.
     * Parses the amount and updates the stored amount and the deduction text.
     */
    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // Empty text leaves the stored amount unchanged, so clearing the field keeps the last
        // parsed value.
        if (it.length() > 0) {
            // Commas are replaced with empty text before parsing, so "1,250,000" becomes 1250000.
            // Any other non-digit text makes parseLong throw NumberFormatException.
            long amount = Long.parseLong(StringsKt.replace(it, ",", "", false));
            AnnualTollFragment fragment = this.fragment;
            fragment.carId = amount;
            // carId holds the entered amount, and CreditCheckHandler compares it against the
            // wallet balance.
            binding.deductTv.setText("کسر " + ViewUtils.formatNumber(fragment.carId) + " از کیف‌پول شهروندی");
        }
        return Unit.INSTANCE;
    }

    /**
     * Lambda class constructor for handling credit amount changes
     */
    public CreditAmountWatcher(AnnualTollBinding binding, AnnualTollFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }
}
