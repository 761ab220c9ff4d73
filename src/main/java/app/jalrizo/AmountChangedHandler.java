/*
 * Rebuilds the pay button's wallet-deduction caption from the amount field's text on every change.
 */
package app.jalrizo;

import app.ui.binding.AddCardViews;
import app.util.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AmountChangedHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final AddCardViews views;

    public AmountChangedHandler(AddCardViews views) {
        super(1);
        this.views = views;
    }

    @Override
    public final Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // Only an exactly empty string drops the amount from the caption. Any other text is parsed
        // to a number and formatted again, so the caption shows the normalized figure rather than
        // the raw input.
        if (!Intrinsics.areEqual(str, "")) {
            this.views.payBtn.setText("کسر " + AppUtils.formatAmount(String.valueOf(AppUtils.parseAmount(str)), (String) null, false, 3) + " از کیف‌پول شهروندی");
        } else {
            this.views.payBtn.setText("کسر از کیف‌پول شهروندی");
        }
        return Unit.INSTANCE;
    }
}
