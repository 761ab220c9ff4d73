package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * Sets only the success branch of a delete call, which reloads the card list through
 * CardListRefreshHandler.
 */
public final class DeleteCallStatusHandler extends Lambda implements Function1<AyanCallStatus, Unit> {
    public final JalriZoCardFragment fragment;

    public DeleteCallStatusHandler(JalriZoCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(AyanCallStatus ayanCallStatus) {
        Intrinsics.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new CardListRefreshHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
