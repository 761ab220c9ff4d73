/*
 * Handles a failed call by emptying the fragment's contact map and redrawing its contacts. It then
 * passes the failure on to the status's common call status if one is set.
 */
package app.firestation;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearHistoryFailure extends Lambda implements Function1 {
    public final AyanCallStatus<Void> status;
    public final DisabilityMoreDetailsFragment fragment;

    public ClearHistoryFailure(DisabilityMoreDetailsFragment disabilityMoreDetailsFragment, AyanCallStatus<Void> ayanCallStatus) {
        super(1);
        this.fragment = disabilityMoreDetailsFragment;
        this.status = ayanCallStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        Failure failure = (Failure) obj;
        Intrinsics.checkNotNullParameter(failure, "it");
        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        // The map is cleared before refreshContacts, so the refresh shows the emptied map.
        disabilityMoreDetailsFragment.contacts.clear();
        disabilityMoreDetailsFragment.refreshContacts();
        AyanCommonCallStatus ayanCommonCallingStatus = this.status.getAyanCommonCallingStatus();
        // The common status can be absent. In that case the failure goes no further than the local
        // reset of the contacts.
        if (ayanCommonCallingStatus != null) {
            ayanCommonCallingStatus.dispatchFail(failure);
        }
        return Unit.INSTANCE;
    }
}
