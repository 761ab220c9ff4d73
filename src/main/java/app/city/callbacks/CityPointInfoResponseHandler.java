/*
 * Handles a successful CityPointInfo call. It takes the CityPointInfoOutput from the response and,
 * when it is present, updates the add-address map fragment's views through a
 * CityPointInfoViewsBinder. A null response or null parameters leave the views untouched.
 */
package app.city.callbacks;

import com.beldenia.model.api.CityPointInfoOutput;
import com.beldenia.ui.fragment.prepared_city.AddMyAddressMapFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CityPointInfoResponseHandler extends Lambda implements Function1 {
    public final AddMyAddressMapFragment fragment;

    public CityPointInfoResponseHandler(AddMyAddressMapFragment addMyAddressMapFragment) {
        super(1);
        this.fragment = addMyAddressMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        // The cast matches the CityPointInfoOutput.class type that CityPointInfoRequest gives its
        // callback.
        CityPointInfoOutput cityPointInfoOutput = response != null ? (CityPointInfoOutput) response.getParameters() : null;
        if (cityPointInfoOutput != null) {
            this.fragment.accessViews(new CityPointInfoViewsBinder(cityPointInfoOutput));
        }
        return Unit.INSTANCE;
    }
}
