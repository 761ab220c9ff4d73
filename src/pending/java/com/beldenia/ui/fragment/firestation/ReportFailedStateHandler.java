package com.beldenia.ui.fragment.firestation;

import app.ui.binding.AddressFormBinding2;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import y9.k_2;

/**
 * Reacts to calling-state changes of the address lookup in the incident report form.
 */
public final class ReportFailedStateHandler extends j_2 implements Function1 {

    public ReportFailedStateHandler(ReportFireStationIncidentFragment reportFireStationIncidentFragment) {
        super(1);
        this.fragment = reportFireStationIncidentFragment;

    }

    @Override
    public final Object invoke(Object obj) {
        CallingState it = (CallingState) obj;
        i_2.f("it", it);
        // Only FAILED writes the fixed not-found message. Every other state leaves addressTv
        // untouched.
        switch (it) {
            case FAILED:
                final ReportFireStationIncidentFragment reportFireStationIncidentFragment = this.fragment;
                int i = ReportFireStationIncidentFragment.clinitMarker;
                ((AddressFormBinding2) reportFireStationIncidentFragment.getBinding()).addressTv.setText("نشانی یافت نشد");
                break;
            default:
                break;
        }
        return k_2.a;
    }

    public final ReportFireStationIncidentFragment fragment;
}
