/*
 * Follows the calling state of a tickets request. With mode 1 it forwards each state to the call
 * status's common handler; otherwise it shows or hides the screen's progress bar.
 */
package support;

import android.widget.ProgressBar;

import com.beldenia.model.api.TicketsOutput;

import app.ui.binding.FragmentSupportBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TicketStatusObserver extends Lambda implements Function1 {
    public final AyanCallStatus<TicketsOutput> callStatus;
    public final FragmentSupportBinding binding;
    public final long mode;


    public TicketStatusObserver(long j, FragmentSupportBinding fragmentSupportBinding, AyanCallStatus<TicketsOutput> ayanCallStatus) {
        super(1);
        this.mode = j;
        this.binding = fragmentSupportBinding;
        this.callStatus = ayanCallStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        CallingState callingState = (CallingState) obj;
        long j = this.mode;
        if (j == 1) {
            AyanCommonCallStatus ayanCommonCallingStatus = this.callStatus.getAyanCommonCallingStatus();
            // With no common handler set, the state is dropped.
            if (ayanCommonCallingStatus != null) {
                ayanCommonCallingStatus.dispatchChangeStatus(callingState);
            }
        } else {
            // The choice rests on CallingState's declaration order: ordinal 1 shows the bar, 0, 2
            // and 3 hide it, and any later constant leaves it as is; reordering the enum changes
            // this.
            int ordinal = callingState.ordinal();
            if (ordinal == 1) {
                ProgressBar progressBar = this.binding.prgbar;
                unnamed.ViewUtils.show(progressBar);
            } else if (ordinal == 0 || ordinal == 2 || ordinal == 3) {
                ProgressBar progressBar2 = this.binding.prgbar;
                unnamed.ViewUtils.hide(progressBar2);
            }
        }
        return Unit.INSTANCE;
    }
}
