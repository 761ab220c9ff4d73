/*
 * Sets up an AyanCallStatus for a CityPointInfo call. It registers a CityPointInfoResponseHandler,
 * bound to the add-address map fragment, as the success callback.
 */
package app.city.callbacks;

import com.beldenia.ui.fragment.prepared_city.AddMyAddressMapFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CityPointInfoStatusHandler extends Lambda implements Function1 {
    public final AddMyAddressMapFragment fragment;

    public CityPointInfoStatusHandler(AddMyAddressMapFragment addMyAddressMapFragment) {
        super(1);
        this.fragment = addMyAddressMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        // The fragment is passed on so the response handler can reach that fragment's views when
        // data arrives.
        ayanCallStatus.success(new CityPointInfoResponseHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
