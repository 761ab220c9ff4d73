/*
 * Configures the call status of a ticket request on the support screen. It registers an
 * ItemActionsHost as the success handler and a TicketStatusObserver as the status handler, both
 * sharing the binding and ticketId.
 */
package support;

import com.beldenia.ui.fragment.support.SupportFragment;

import app.ui.binding.FragmentSupportBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TicketStatusCallback extends Lambda implements Function1 {
    public final FragmentSupportBinding binding;
    public final SupportFragment fragment;
    public final long ticketId;


    public TicketStatusCallback(FragmentSupportBinding fragmentSupportBinding, SupportFragment supportFragment, long j) {
        super(1);
        this.binding = fragmentSupportBinding;
        this.fragment = supportFragment;
        this.ticketId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ayanCallStatus.success(new ItemActionsHost(this.binding, this.fragment, this.ticketId));
        // ticketId is passed as the observer's mode, so a value of 1 sends status changes to the
        // common call status instead of the progress bar.
        ayanCallStatus.changeStatus(new TicketStatusObserver(this.ticketId, this.binding, ayanCallStatus));
        return Unit.INSTANCE;
    }
}
