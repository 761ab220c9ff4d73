/*
 * Configures a delete call's status so that success triggers CardListRefreshHandler, which reloads
 * the fragment's cards.
 */
package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeleteCallStatusHandler extends Lambda<Unit> implements Function1<AyanCallStatus, Unit> {
    public final JalriZoCardFragment fragment;

    public DeleteCallStatusHandler(JalriZoCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(AyanCallStatus ayanCallStatus) {
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // Only the success callback is registered on this status.
        ayanCallStatus.success(new CardListRefreshHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
