/*
 * Wires the submit button of an address-info screen when run as a receiver block on an
 * AddressInfoBinding. It builds one ActionClickListener from the integer 20, the fragment and the
 * same binding, and attaches it to submitBtn.
 */
package app.city.callbacks;

import com.beldenia.ui.fragment.prepared_city.AddMyAddressMapFragment;

import app.ui.binding.AddressInfoBinding;

import app.callbacks.ActionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AddMyAddressMapViewsInit extends Lambda implements Function1 {
    public final AddMyAddressMapFragment fragment;

    public AddMyAddressMapViewsInit(AddMyAddressMapFragment addMyAddressMapFragment) {
        super(1);
        this.fragment = addMyAddressMapFragment;
    }

    @Override
    public Object invoke(Object obj) {
        AddressInfoBinding addressInfoBinding = (AddressInfoBinding) obj;
        // The parameter name shows this runs as a receiver block on the binding, for example from
        // an accessViews call; a null binding throws here before any listener is set.
        Intrinsics.checkNotNullParameter(addressInfoBinding, "$this$accessViews");
        ActionClickListener actionClickListener = new ActionClickListener(20, this.fragment, addressInfoBinding);
        addressInfoBinding.submitBtn.setOnClickListener(actionClickListener);
        return Unit.INSTANCE;
    }
}
