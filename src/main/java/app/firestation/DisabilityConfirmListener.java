/*
 * Reacts to the disability switch. Turning it on requests the account's individual info through
 * DialogHelper, using the fragment's AyanApi and a CallingStateLogger. The result is passed
 * through AccountInfoForwarder to a DisabilityCheckRequester bound to the same fragment. Turning
 * it off does nothing.
 */
package app.firestation;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import app.ayan.service.DialogHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DisabilityConfirmListener extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The check is only requested when the switch is turned on
        if (((Boolean) obj).booleanValue()) {
            DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
            DisabilityCheckRequester disabilityCheckRequester = new DisabilityCheckRequester(disabilityMoreDetailsFragment);
            int i = DisabilityMoreDetailsFragment.h0;
            DialogHelper.callAccountIndividualInfo(disabilityMoreDetailsFragment.getAyanApi(), new CallingStateLogger(), null, new AccountInfoForwarder(disabilityCheckRequester));
        }
        return Unit.INSTANCE;
    }

    public DisabilityConfirmListener(DisabilityMoreDetailsFragment disabilityMoreDetailsFragment) {
        super(1);
        this.fragment = disabilityMoreDetailsFragment;
    }
}
