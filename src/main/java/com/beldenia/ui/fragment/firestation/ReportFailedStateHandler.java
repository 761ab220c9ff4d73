/*
 * Watches the calling state of the address lookup in ReportFireStationIncidentFragment. On FAILED
 * it writes a fixed message into the address text of AddressFormBinding2; every other state leaves
 * the text as it was.
 */
package com.beldenia.ui.fragment.firestation;

import app.ui.binding.AddressFormBinding2;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ReportFailedStateHandler extends Lambda implements Function1 {

    public ReportFailedStateHandler(ReportFireStationIncidentFragment reportFireStationIncidentFragment) {
        super(1);
        this.fragment = reportFireStationIncidentFragment;

    }

    @Override
    public final Object invoke(Object obj) {
        CallingState it = (CallingState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Only FAILED changes the view, so any earlier address text stays while the call runs or
        // after it succeeds.
        switch (it) {
            case FAILED:
                final ReportFireStationIncidentFragment reportFireStationIncidentFragment = this.fragment;
                int i = ReportFireStationIncidentFragment.clinitMarker;
                ((AddressFormBinding2) reportFireStationIncidentFragment.getBinding()).addressTv.setText("نشانی یافت نشد");
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public final ReportFireStationIncidentFragment fragment;
}
