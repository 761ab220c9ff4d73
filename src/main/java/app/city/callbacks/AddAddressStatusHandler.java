/*
 * Sets up an AyanCallStatus for the add-address call. It registers an AddAddressResponseHandler,
 * bound to the same fragment, as the success callback; no other outcome is registered here.
 */
package app.city.callbacks;

import com.beldenia.ui.fragment.prepared_city.AddMyAddressMapFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AddAddressStatusHandler extends Lambda implements Function1 {
    public final AddMyAddressMapFragment fragment;

    public AddAddressStatusHandler(AddMyAddressMapFragment addMyAddressMapFragment) {
        super(1);
        this.fragment = addMyAddressMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        // A new handler is created on each invoke. It keeps the fragment reference so it can pop
        // that fragment once the call succeeds.
        ayanCallStatus.success(new AddAddressResponseHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
