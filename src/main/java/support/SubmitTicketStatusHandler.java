/*
 * Configures an AyanCallStatus for ticket submission. It registers as the success handler a
 * TicketSubmitSuccessCallback bound to the ticket details fragment, and that callback shows a
 * confirmation message and then pops the fragment.
 */
package support;

import com.beldenia.ui.fragment.support.SupportTicketDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitTicketStatusHandler extends Lambda implements Function1 {
    public final SupportTicketDetailsFragment fragment;

    @Override
    public final Object invoke(Object object) {
        AyanCallStatus $this$AyanCallStatus = (AyanCallStatus) object;
        Intrinsics.checkNotNullParameter($this$AyanCallStatus, "$this$AyanCallStatus");
        $this$AyanCallStatus.success(new TicketSubmitSuccessCallback(this.fragment));
        return Unit.INSTANCE;
    }

    public SubmitTicketStatusHandler(SupportTicketDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
