package com.beldenia.ui.fragment.firestation;

import com.beldenia.model.api.GetCoverageAreaStrCodeByPointOutput;

import app.ui.binding.AddressFormBinding2;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import y9.k_2;

/**
 * Shows the address found for a map point in the fire-station incident report form.
 */
public final class ReportCoverageAddressHandler extends j_2 implements Function1 {

    public ReportCoverageAddressHandler(ReportFireStationIncidentFragment reportFireStationIncidentFragment) {
        super(1);
        this.fragment = reportFireStationIncidentFragment;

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
            final ReportFireStationIncidentFragment reportFireStationIncidentFragment = this.fragment;
            int i = ReportFireStationIncidentFragment.clinitMarker;
            AddressFormBinding2 binding = (AddressFormBinding2) reportFireStationIncidentFragment.getBinding();
            // The format is the neighbourhood name, road type and road name joined by single
            // spaces, matching AddressCoverageResultHandler.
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

    public final ReportFireStationIncidentFragment fragment;
}
