package com.beldenia.ui.fragment.firestation;

import com.beldenia.model.api.GetCoverageAreaStrCodeByPointOutput;

import databinding.AddressFormBinding;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import y9.k_2;

/**
 * Shows the address found for a map point in the add-address form.
 */
public final class AddressCoverageResultHandler extends j_2 implements Function1 {

    public AddressCoverageResultHandler(AddAddressFragment addAddressFragment) {
        super(1);
        this.fragment = addAddressFragment;

    }

    @Override
    public final Object invoke(Object obj) {
        GetCoverageAreaStrCodeByPointOutput getCoverageAreaStrCodeByPointOutput;
        WrappedPackage it = (WrappedPackage) obj;
        i_2.f("it", it);
        AyanResponse aResponse = it.getResponse();
        // A null response or null parameters leaves the address text as it was.
        if (aResponse == null) {
            getCoverageAreaStrCodeByPointOutput = null;
        } else {
            getCoverageAreaStrCodeByPointOutput = (GetCoverageAreaStrCodeByPointOutput) aResponse.getParameters();
        }
        if (getCoverageAreaStrCodeByPointOutput != null) {
            final AddAddressFragment addAddressFragment = this.fragment;
            int i = AddAddressFragment.clinitMarker;
            AddressFormBinding binding = (AddressFormBinding) addAddressFragment.getBinding();
            // The text is the neighbourhood name, then the road type, then the road name, joined
            // by single spaces. For example, "A" "St" "B" gives "A St B".
            StringBuilder sb = new StringBuilder();
            sb.append(getCoverageAreaStrCodeByPointOutput.getMahale().getMahalename());
            sb.append(" ");
            sb.append(getCoverageAreaStrCodeByPointOutput.getRoad().getRoadtype());
            sb.append(" ");
            sb.append(getCoverageAreaStrCodeByPointOutput.getRoad().getRoadname());
            binding.addressTv.setText(sb.toString());
        }
        return k_2.a;
    }

    public final AddAddressFragment fragment;
}
