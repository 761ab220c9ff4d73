/*
 * Sets up the call status for the add-ticket screen's request. When run on an AyanCallStatus, it
 * registers an AddTicketsSuccessHandler bound to the same fragment, so a successful response fills
 * that fragment's ticket subtypes.
 */
package support;

import com.beldenia.ui.fragment.support.AddSupportTicketFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddTicketCallStatusHandler extends Lambda implements Function1 {
    public final AddSupportTicketFragment fragment;

    @Override
    public final Object invoke(Object object) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) object;
        // Kotlin non-null check on the receiver: a null status throws here, before any handler is
        // registered.
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        
        // Register the success handler
        ayanCallStatus.success(new AddTicketsSuccessHandler(this.fragment));
        
        return Unit.INSTANCE;
    }

    public AddTicketCallStatusHandler(AddSupportTicketFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
