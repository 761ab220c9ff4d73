/*
 * Callback for a coverage-area lookup by point. It unwraps the response parameters and, only when
 * both the response and its parameters are present, shows the region and stores it as the
 * fragment's region id. It then starts a street load for that region and fills the address text;
 * otherwise it does nothing.
 */
package com.beldenia.ui.fragment.barnemeh;

import com.beldenia.model.api.GetCoverageAreaStrCodeByPointOutput;

import app.ui.binding.BarnemehBinding;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CoverageAreaHandler extends Lambda implements Function1 {
    public final BaseSenderRecieverMapFragment fragment;

    public CoverageAreaHandler(BaseSenderRecieverMapFragment baseSenderRecieverMapFragment) {
        super(1);
        this.fragment = baseSenderRecieverMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage it = (WrappedPackage) obj;
        AyanResponse response = (AyanResponse) it.getResponse();
        if (response != null) {
            GetCoverageAreaStrCodeByPointOutput output = (GetCoverageAreaStrCodeByPointOutput) response.getParameters();
            if (output != null) {
                BaseSenderRecieverMapFragment fragment = this.fragment;
                BarnemehBinding binding = (BarnemehBinding) fragment.getMainBinding();
                binding.regionTextView.setText(output.getRegion().getMantaghe());
                // The region string is parsed as a long here and again for loadStreets. A
                // non-numeric region throws NumberFormatException after the region text is set but
                // before the street load and the address text.
                fragment.regionId = Long.parseLong(output.getRegion().getMantaghe());
                BaseSenderRecieverMapFragment.loadStreets(fragment, Long.parseLong(output.getRegion().getMantaghe()));
                BarnemehBinding addressBinding = (BarnemehBinding) fragment.getMainBinding();
                // The address is neighbourhood name, road type and road name joined by single
                // spaces; for example "A", "B" and "C" become "A B C".
                StringBuilder sb = new StringBuilder();
                sb.append(output.getMahale().getMahalename());
                sb.append(" ");
                sb.append(output.getRoad().getRoadtype());
                sb.append(" ");
                sb.append(output.getRoad().getRoadname());
                addressBinding.addressTextView.setText(sb.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
