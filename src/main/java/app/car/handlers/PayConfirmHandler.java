/*
 * Asks the user to confirm paying one parko-meter toll. invoke() takes the chosen ParkoMeterItem
 * and shows a YesNoDialog stating its formatted amount. The dialog hands off to
 * ParkoMeterTollFinancialInfoCall on confirmation.
 */
package app.car.handlers;

import com.beldenia.model.api.ParkoMeterItem;
import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;

import app.dialog.YesNoDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;

public final class PayConfirmHandler extends Lambda implements Function1 {
    public final ParkoMeterTollsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ParkoMeterItem; any other type throws ClassCastException.
        ParkoMeterItem parkoMeterItem = (ParkoMeterItem) obj;
        ParkoMeterItem parkometerItem = parkoMeterItem;
        ParkoMeterTollsFragment fragment = PayConfirmHandler.this.fragment;
        // Confirming passes the fragment and this same item to ParkoMeterTollFinancialInfoCall.
        new YesNoDialog(fragment.getMainActivity(), "از پرداخت بدهی به مبلغ " + ViewUtils.formatAmount(parkometerItem.getAmount()) + " اطمینان دارید؟", new ParkoMeterTollFinancialInfoCall(fragment,parkometerItem), null, null, null, null, 120).show();
        // Returns as soon as the dialog is shown. Payment continues only if the user confirms.
        return Unit.INSTANCE;
    }

    public PayConfirmHandler(ParkoMeterTollsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
