/*
 * Fills the address text in ReportFireStationIncidentFragment, through AddressFormBinding2, from a
 * coverage-area lookup for a point. When the reply and its parameters are present, the text
 * becomes the mahale name, road type and road name joined by single spaces. When either is null,
 * nothing changes.
 */
package com.beldenia.ui.fragment.firestation;

import com.beldenia.model.api.GetCoverageAreaStrCodeByPointOutput;

import app.ui.binding.AddressFormBinding2;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ReportCoverageAddressHandler extends Lambda implements Function1 {

    public ReportCoverageAddressHandler(ReportFireStationIncidentFragment reportFireStationIncidentFragment) {
        super(1);
        this.fragment = reportFireStationIncidentFragment;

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
        // Parameters are read only after the null checks, so a missing reply leaves the incident
        // form's address untouched.
        if (getCoverageAreaStrCodeByPointOutput != null) {
            final ReportFireStationIncidentFragment reportFireStationIncidentFragment = this.fragment;
            int i = ReportFireStationIncidentFragment.clinitMarker;
            AddressFormBinding2 binding = (AddressFormBinding2) reportFireStationIncidentFragment.getBinding();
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
     * Incident report fragment whose binding receives the built address.
     */
    public final ReportFireStationIncidentFragment fragment;
}
