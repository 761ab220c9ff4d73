package com.beldenia.ui.fragment.firestation;

import databinding.AddressFormBinding;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import y9.k_2;

/**
 * Reacts to calling-state changes of the address lookup in the add-address form.
 */
public final class AddressFailedStateHandler extends j_2 implements Function1 {

    public AddressFailedStateHandler(AddAddressFragment addAddressFragment) {
        super(1);
        this.fragment = addAddressFragment;

    }

    @Override
    public final Object invoke(Object obj) {
        CallingState it = (CallingState) obj;
        i_2.f("it", it);
        // Only FAILED writes the fixed not-found message. Every other state leaves addressTv
        // untouched.
        switch (it) {
            case FAILED:
                final AddAddressFragment addAddressFragment = this.fragment;
                int i = AddAddressFragment.clinitMarker;
                ((AddressFormBinding) addAddressFragment.getBinding()).addressTv.setText("نشانی یافت نشد");
                break;
            default:
                break;
        }
        return k_2.a;
    }

    public final AddAddressFragment fragment;
}
