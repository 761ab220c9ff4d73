/*
 * Handles a successful add-address call. It pops the map fragment it was built with, then runs
 * that fragment's onAddressAdded hook if one is set. A null response does not stop either step.
 */
package app.city.callbacks;

import com.beldenia.ui.fragment.prepared_city.AddMyAddressMapFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddAddressResponseHandler extends Lambda implements Function1 {
    public final AddMyAddressMapFragment fragment;

    public AddAddressResponseHandler(AddMyAddressMapFragment addMyAddressMapFragment) {
        super(1);
        this.fragment = addMyAddressMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        Void parameters = response != null ? (Void) response.getParameters() : null;
        AddMyAddressMapFragment addMyAddressMapFragment = this.fragment;
        // pop() runs before the hook, so the hook only runs once pop() has returned.
        addMyAddressMapFragment.pop();
        Function0<Unit> onAddressAdded = addMyAddressMapFragment.onAddressAdded;
        // With no hook set, the handler does nothing beyond popping.
        if (onAddressAdded != null) {
            onAddressAdded.invoke();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
