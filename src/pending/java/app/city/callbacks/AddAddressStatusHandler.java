package app.city.callbacks;

import com.beldenia.ui.fragment.prepared_city.AddMyAddressMapFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Attaches only a success handler to the add call. This class sets nothing for failures.
 */
public final class AddAddressStatusHandler extends ka.j_2 implements Function1 {
    public final AddMyAddressMapFragment fragment;

    public AddAddressStatusHandler(AddMyAddressMapFragment addMyAddressMapFragment) {
        super(1);
        this.fragment = addMyAddressMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        // A new response handler is created per call, bound to this fragment.
        ayanCallStatus.success(new AddAddressResponseHandler(this.fragment));
        return y9.k_2.a;
    }
}
