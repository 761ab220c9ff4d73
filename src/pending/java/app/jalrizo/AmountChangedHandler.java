package app.jalrizo;

import app.ui.binding.AddCardViews;
import app.util.AppUtils;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

public final class AmountChangedHandler extends Lambda implements Function1<String, Unit> {
    public final AddCardViews views;

    public AmountChangedHandler(AddCardViews views) {
        super(1);
        this.views = views;
    }

    @Override
    public final Unit invoke(String str) {
        Intrinsics.f("it", str);
        // Empty input shows the label without an amount. Otherwise the parsed value is
        // reformatted, so the button shows the parsed amount rather than the raw text.
        if (!Intrinsics.a(str, "")) {
            this.views.payBtn.setText("کسر " + AppUtils.formatAmount(String.valueOf(AppUtils.parseAmount(str)), (String) null, false, 3) + " از کیف‌پول شهروندی");
        } else {
            this.views.payBtn.setText("کسر از کیف‌پول شهروندی");
        }
        return Unit.INSTANCE;
    }
}
