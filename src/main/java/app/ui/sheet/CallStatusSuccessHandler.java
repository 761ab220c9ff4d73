/*
 * Configures a call status by registering, as its success callback, a PurchaseSuccessHandler built
 * around the BuyJalriZoSheet passed to the constructor; it returns Unit and does nothing else.
 */
package app.ui.sheet;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallStatusSuccessHandler extends Lambda<Unit> implements Function1<AyanCallStatus, Unit> {
    public final BuyJalriZoSheet callback;

    public CallStatusSuccessHandler(BuyJalriZoSheet buyJalriZoSheet) {
        super(1);
        this.callback = buyJalriZoSheet;
    }

    @Override
    public final Unit invoke(AyanCallStatus ayanCallStatus) {
        ayanCallStatus.success(new PurchaseSuccessHandler(callback));
        return Unit.INSTANCE;
    }
}
