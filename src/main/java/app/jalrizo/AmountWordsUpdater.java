/*
 * Refreshes the amount-in-words label whenever the amount field changes.
 */
package app.jalrizo;

import android.widget.TextView;

import com.beldenia.ui.view.CurrencyEditText;

import app.ui.binding.AddCardViews;
import app.caller.ViewFinder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AmountWordsUpdater extends Lambda<Unit> implements Function1<String, Unit> {
    public final AddCardViews views;

    public AmountWordsUpdater(AddCardViews views) {
        super(1);
        this.views = views;
    }

    @Override
    public final Unit invoke(String str) {
        // The passed text is only null-checked. The label is rebuilt from the edit text itself
        // through ViewFinder.amountText, so it reflects the field's current content rather than
        // the argument.
        Intrinsics.checkNotNullParameter(str, "it");
        TextView textView = this.views.amountTextTv;
        CurrencyEditText currencyEditText = this.views.amountEdt;
        Intrinsics.checkNotNullExpressionValue(currencyEditText, "amountEdt");
        textView.setText(ViewFinder.amountText(currencyEditText));
        return Unit.INSTANCE;
    }
}
