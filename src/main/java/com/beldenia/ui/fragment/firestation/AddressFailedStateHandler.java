/*
 * Watches the calling state of the address lookup in AddAddressFragment. On FAILED it replaces the
 * address text with a fixed message; every other state leaves the text as it is.
 */
package com.beldenia.ui.fragment.firestation;

import databinding.AddressFormBinding;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AddressFailedStateHandler extends Lambda implements Function1 {

    public AddressFailedStateHandler(AddAddressFragment addAddressFragment) {
        super(1);
        this.fragment = addAddressFragment;

    }

    @Override
    public final Object invoke(Object obj) {
        CallingState it = (CallingState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Only FAILED changes the view, so earlier text stays in place while the call is pending
        // or after it succeeds.
        switch (it) {
            case FAILED:
                final AddAddressFragment addAddressFragment = this.fragment;
                int i = AddAddressFragment.clinitMarker;
                ((AddressFormBinding) addAddressFragment.getBinding()).addressTv.setText("نشانی یافت نشد");
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public final AddAddressFragment fragment;
}
