/*
 * Asks the user to confirm paying a parking-meter debt by showing the item's formatted amount in a
 * yes/no dialog whose action is a ParkoMeterPayAction for the same fragment and item.
 */
package app.car.handlers;

import com.beldenia.model.api.ParkoMeterItem;
import com.beldenia.ui.fragment.car.ParkoMeterFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.dialog.YesNoDialog;

import unnamed.ViewUtils;

import kotlin.Unit;

public final class ParkoMeterConfirm extends Lambda implements Function1 {
    public final ParkoMeterFragment fragment;

    public ParkoMeterConfirm(ParkoMeterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ParkoMeterItem parkoMeterItem = (ParkoMeterItem) obj;
        ParkoMeterFragment fragment = this.fragment;
        // Only the message and the action are given; the other dialog texts are passed as null.
        new YesNoDialog(fragment.getMainActivity(),
                "از پرداخت بدهی به مبلغ " + ViewUtils.formatAmount(parkoMeterItem.getAmount()) + " اطمینان دارید؟",
                new ParkoMeterPayAction(fragment, parkoMeterItem), null, null, null, null, 120).show();
        return Unit.INSTANCE;
    }
}
