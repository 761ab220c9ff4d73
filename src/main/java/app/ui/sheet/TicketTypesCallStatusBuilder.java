/*
 * Registers a success handler on the AyanCallStatus it is applied to, building a
 * TicketTypeLoadHandler bound to the stored sheet.
 */
package app.ui.sheet;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The call status of the sheet's PublicTransportTicketTypes request: the types fill the spinner
 * (TicketTypeLoadHandler).
 */
public final class TicketTypesCallStatusBuilder extends Lambda implements Function1 {
    public final BuyJalriZoSheet sheet;

    public TicketTypesCallStatusBuilder(BuyJalriZoSheet sheet) {
        // The arity 1 matches invoke, which takes only the call status.
        super(1);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // Only a success handler is set, so no status change is handled here.
        ayanCallStatus.success(new TicketTypeLoadHandler(this.sheet));
        return Unit.INSTANCE;
    }
}
