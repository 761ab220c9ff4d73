/*
 * Handles a failed call for DisabilityMoreDetailsFragment. It empties the fragment's items and
 * refreshes the list so nothing stale stays on screen, then forwards the Failure to the status's
 * common call status if one was set.
 */
package app.firestation;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisabilityFailureHandler extends Lambda implements Function1 {

    public final DisabilityMoreDetailsFragment fragment;
    /**
     * The status this handler is registered on. It is read at failure time, so a common status set
     * after construction is still used.
     */
    public final AyanCallStatus<Void> status;

    public DisabilityFailureHandler(DisabilityMoreDetailsFragment fragment, AyanCallStatus<Void> status) {
        super(1);
        this.fragment = fragment;
        this.status = status;
    }

    @Override
    public final Object invoke(Object o) {
        Failure it = (Failure) o;
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.items.clear();
        fragment.refreshList();
        AyanCommonCallStatus ayanCommonCallingStatus = status.getAyanCommonCallingStatus();
        // Without a common status, the failure shows only as the cleared list.
        if (ayanCommonCallingStatus != null) {
            ayanCommonCallingStatus.dispatchFail(it);
        }
        return Unit.INSTANCE;
    }
}
