/*
 * Configuration block for an AyanCallStatus: it registers a TicketSalesSuccessHandler over the
 * purchase sheet as the status's success handler.
 */
package app.ui.sheet;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TicketSalesStatusHandler extends Lambda implements Function1 {
    public final BuyJalriZoSheet owner;

    public TicketSalesStatusHandler(BuyJalriZoSheet buyJalriZoSheet) {
        super(1);
        this.owner = buyJalriZoSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        // The status is the receiver of this block and must not be null.
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        status.success(new TicketSalesSuccessHandler(this.owner));
        return Unit.INSTANCE;
    }
}
