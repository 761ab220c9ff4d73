package app.jalrizo;

import android.widget.TextView;

import com.beldenia.ui.view.CurrencyEditText;

import app.ui.binding.AddCardViews;
import app.caller.ViewFinder;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * Updates the amount-in-words label on each edit. It reads the amount field directly, not the
 * string passed in.
 */
public final class AmountWordsUpdater extends Lambda implements Function1<String, Unit> {
    public final AddCardViews views;

    public AmountWordsUpdater(AddCardViews views) {
        super(1);
        this.views = views;
    }

    @Override
    public final Unit invoke(String str) {
        Intrinsics.f("it", str);
        TextView textView = this.views.amountTextTv;
        CurrencyEditText currencyEditText = this.views.amountEdt;
        Intrinsics.e("amountEdt", currencyEditText);
        textView.setText(ViewFinder.amountText(currencyEditText));
        return Unit.INSTANCE;
    }
}
