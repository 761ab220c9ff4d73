/*
 * Runs as the success callback of a card deletion and has the fragment reload its card list.
 */
package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CardListRefreshHandler extends Lambda<Unit> implements Function1<WrappedPackage, Unit> {
    public final JalriZoCardFragment fragment;

    public CardListRefreshHandler(JalriZoCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(WrappedPackage wrappedPackage) {
        Unit unit;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            unit = (Unit) response.getParameters();
        } else {
            unit = null;
        }
        // reloadCards runs whether or not the package carries a response, so the list is fetched
        // again after every successful delete.
        this.fragment.reloadCards();
        return Unit.INSTANCE;
    }
}
