package app.city.callbacks;

import com.beldenia.ui.fragment.prepared_city.AddMyAddressMapFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

/**
 * Success handler for adding an address. It closes the map screen and then notifies the listener.
 */
public final class AddAddressResponseHandler extends ka.j_2 implements Function1 {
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
        // The fragment is popped before onAddressAdded runs. With no listener set, the pop is the
        // only effect.
        addMyAddressMapFragment.pop();
        ja.a_2<y9.k_2> onAddressAdded = addMyAddressMapFragment.onAddressAdded;
        if (onAddressAdded != null) {
            onAddressAdded.invoke();
            return y9.k_2.a;
        }
        return y9.k_2.a;
    }
}
