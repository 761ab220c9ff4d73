/*
 * Sets up the callbacks on a call status object for a ticket purchase. On success the status runs
 * a CreditCheckHandler built from the same sheet and action. Calling-state changes go to
 * CallingStateIgnorer. The handler takes one argument and always returns Unit.
 */
package app.ui.sheet;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AyanCallStatusHandler extends Lambda implements Function1 {
    public final Function0<Unit> onRetry;
    public final BuyJalriZoSheet sheet;

    public AyanCallStatusHandler(BuyJalriZoSheet buyJalriZoSheet, PublicTransportTicketBuyAction confirmPurchaseAction) {
        super(1);
        this.sheet = buyJalriZoSheet;
        this.onRetry = confirmPurchaseAction;
    }

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) o;
        // The action stored as onRetry becomes CreditCheckHandler's onConfirm, so it runs only
        // when the credit covers the total.
        ayanCallStatus.success(new CreditCheckHandler(this.sheet, this.onRetry));
        ayanCallStatus.changeStatus(CallingStateIgnorer.INSTANCE);
        return Unit.INSTANCE;
    }
}
