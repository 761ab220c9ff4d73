package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * Success callback after a card delete: reloads the card list whatever the response holds.
 */
public final class CardListRefreshHandler extends Lambda implements Function1<WrappedPackage, Unit> {
    public final JalriZoCardFragment fragment;

    public CardListRefreshHandler(JalriZoCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(WrappedPackage wrappedPackage) {
        Unit unit;
        Intrinsics.f("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            unit = (Unit) response.getParameters();
        } else {
            unit = null;
        }
        // The reload runs even when the response is null.
        this.fragment.reloadCards();
        return Unit.INSTANCE;
    }
}
