/*
 * Handles a failed disability check by unchecking the fragment's disability switch, so the switch
 * never stays on without a confirmed result. The failure is then forwarded to the status's common
 * call status when one is set.
 */
package app.firestation;

import com.beldenia.model.api.StateWelfarePeopleDisabilityCheckOutput;
import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DisabilityCheckFailure extends Lambda implements Function1 {
    public final AyanCallStatus<StateWelfarePeopleDisabilityCheckOutput> status;
    public final DisabilityMoreDetailsFragment fragment;

    public DisabilityCheckFailure(DisabilityMoreDetailsFragment disabilityMoreDetailsFragment, AyanCallStatus<StateWelfarePeopleDisabilityCheckOutput> ayanCallStatus) {
        super(1);
        this.fragment = disabilityMoreDetailsFragment;
        this.status = ayanCallStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        Failure failure = (Failure) obj;
        Intrinsics.checkNotNullParameter(failure, "it");
        // The switch is turned off whatever kind of failure arrived.
        DisabilityMoreDetailsFragment.bindingOf(this.fragment).disabilitySwitch.setChecked(false);
        AyanCommonCallStatus ayanCommonCallingStatus = this.status.getAyanCommonCallingStatus();
        // The common status is present only when the API had one to copy into this status. Without
        // it, unchecking the switch is the only effect.
        if (ayanCommonCallingStatus != null) {
            ayanCommonCallingStatus.dispatchFail(failure);
        }
        return Unit.INSTANCE;
    }
}
