/*
 * Refreshes the amount label from the currency edit field of the captured binding whenever it is
 * invoked.
 */
package app.profile.actions;

import android.widget.TextView;

import com.beldenia.ui.view.CurrencyEditText;

import app.caller.ViewFinder;
import app.ui.binding.AmountViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AmountLabelUpdater extends Lambda implements Function1 {
    public final AmountViewBinding $binding;

    public AmountLabelUpdater(AmountViewBinding binding) {
        super(1);
        this.$binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = this.$binding.amountTv;
        CurrencyEditText currencyEditText = this.$binding.amountEdt;
        // The argument is ignored; the label text is worked out again from the edit field's
        // current content by ViewFinder.formatAmount on each call.
        textView.setText(ViewFinder.formatAmount(currencyEditText));
        return Unit.INSTANCE;
    }
}
