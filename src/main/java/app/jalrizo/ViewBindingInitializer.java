/*
 * Wires the add-card views for the fragment: click listeners on the pay and action buttons, and on
 * the amount field two text-change watchers plus a touch listener.
 */
package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;
import com.beldenia.ui.view.CurrencyEditText;

import app.ui.binding.AddCardViews;
import app.caller.ViewFinder;

import app.adapter.ViewClickListener;
import app.signup.ViewClickListener2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ViewBindingInitializer extends Lambda<Unit> implements Function1<AddCardViews, Unit> {
    public final JalriZoCardFragment fragment;

    public ViewBindingInitializer(JalriZoCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(AddCardViews addCardViews) {
        final AddCardViews addCardViews2 = addCardViews;
        Intrinsics.checkNotNullParameter(addCardViews2, "$this$accessViews");
        // Both click listeners receive the fragment, and the pay listener also receives the views
        // bundle.
        addCardViews2.payBtn.setOnClickListener(new ViewClickListener(21, this.fragment, addCardViews2));
        addCardViews2.actionBtn.setOnClickListener(new ViewClickListener2(4, this.fragment));
        CurrencyEditText currencyEditText = addCardViews2.amountEdt;
        Intrinsics.checkNotNullExpressionValue(currencyEditText, "amountEdt");
        // Two separate watchers go on the same field. The first keeps the pay button caption
        // current, the second the amount-in-words label, and both read the same views bundle.
        ViewFinder.onTextChanged(currencyEditText, new AmountChangedHandler(addCardViews2));
        currencyEditText.setOnTouchListener(new TouchAnalyticsListener(0));
        ViewFinder.onTextChanged(currencyEditText, new AmountWordsUpdater(addCardViews2));
        return Unit.INSTANCE;
    }
}
