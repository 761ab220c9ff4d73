/*
 * Fills the address text in AddAddressFragment from a coverage-area lookup for a point. When the
 * reply and its parameters are present, the text becomes the mahale name, road type and road name
 * joined by single spaces. When either is null, the text is left unchanged.
 */
package com.beldenia.ui.fragment.firestation;

import com.beldenia.model.api.GetCoverageAreaStrCodeByPointOutput;

import databinding.AddressFormBinding;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AddressCoverageResultHandler extends Lambda implements Function1 {

    public AddressCoverageResultHandler(AddAddressFragment addAddressFragment) {
        super(1);
        this.fragment = addAddressFragment;

    }

    @Override
    public final Object invoke(Object obj) {
        GetCoverageAreaStrCodeByPointOutput getCoverageAreaStrCodeByPointOutput;
        WrappedPackage it = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AyanResponse aResponse = it.getResponse();
        if (aResponse == null) {
            getCoverageAreaStrCodeByPointOutput = null;
        } else {
            getCoverageAreaStrCodeByPointOutput = (GetCoverageAreaStrCodeByPointOutput) aResponse.getParameters();
        }
        // Parameters are read only after the null checks, so an empty reply never touches the
        // binding.
        if (getCoverageAreaStrCodeByPointOutput != null) {
            final AddAddressFragment addAddressFragment = this.fragment;
            int i = AddAddressFragment.clinitMarker;
            AddressFormBinding binding = (AddressFormBinding) addAddressFragment.getBinding();
            // For example, mahale name M, road type T and road name R give "M T R".
            StringBuilder sb = new StringBuilder();
            sb.append(getCoverageAreaStrCodeByPointOutput.getMahale().getMahalename());
            sb.append(" ");
            sb.append(getCoverageAreaStrCodeByPointOutput.getRoad().getRoadtype());
            sb.append(" ");
            sb.append(getCoverageAreaStrCodeByPointOutput.getRoad().getRoadname());
            binding.addressTv.setText(sb.toString());
        }
        return Unit.INSTANCE;
    }

    /**
     * Fragment whose binding receives the built address.
     */
    public final AddAddressFragment fragment;
}
