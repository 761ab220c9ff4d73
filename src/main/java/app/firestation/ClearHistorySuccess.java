package app.firestation;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Success handler of the emergency contacts call (its answer carries no data): the phone numbers
 * held on the screen stand, so the list is drawn again. The failure side (ClearHistoryFailure)
 * empties it instead.
 */
public final class ClearHistorySuccess extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    public ClearHistorySuccess(DisabilityMoreDetailsFragment disabilityMoreDetailsFragment) {
        super(1);
        this.fragment = disabilityMoreDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((WrappedPackage) obj, "it");
        this.fragment.refreshContacts();
        return Unit.INSTANCE;
    }
}
