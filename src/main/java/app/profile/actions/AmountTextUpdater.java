/*
 * Keeps the amount-in-words label of a payment IBAN form in step with its currency field; it is
 * invoked with the field's new text but rereads the field itself.
 */
package app.profile.actions;

import android.widget.TextView;

import com.beldenia.ui.view.CurrencyEditText;

import app.caller.ViewFinder;
import app.ui.binding.PaymentIbanFormBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AmountTextUpdater extends Lambda implements Function1 {
    public final PaymentIbanFormBinding binding;

    public AmountTextUpdater(PaymentIbanFormBinding paymentIbanFormBinding) {
        super(1);
        this.binding = paymentIbanFormBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The string argument is only null-checked; the label is computed from amountEdt, so it
        // shows whatever the field holds when this runs.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        PaymentIbanFormBinding paymentIbanFormBinding = this.binding;
        TextView textView = paymentIbanFormBinding.amountWords;
        CurrencyEditText currencyEditText = paymentIbanFormBinding.amountEdt;
        Intrinsics.checkNotNullExpressionValue(currencyEditText, "amountEdt");
        textView.setText(ViewFinder.getAmountText(currencyEditText));
        return Unit.INSTANCE;
    }
}
