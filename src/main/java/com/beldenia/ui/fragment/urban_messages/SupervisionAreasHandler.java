/*
 * Success callback for an areas request on the address screen. It reads
 * GardaLorServicesAreasOutput from the wrapped response and appends its list to the fragment's
 * coverageAreas.
 */
package com.beldenia.ui.fragment.urban_messages;

import com.beldenia.model.api.GardaLorServicesAreasOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SupervisionAreasHandler extends Lambda implements Function1 {
    public final AddressFragment fragment;

    public SupervisionAreasHandler(AddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // A missing response or missing parameters gives a null output, and then nothing is added.
        GardaLorServicesAreasOutput output = (GardaLorServicesAreasOutput) (response == null ? null : response.getParameters());
        if (output != null) {
            // addAll appends without clearing, so each successful call adds to the entries already
            // there.
            this.fragment.coverageAreas.addAll(output.getList());
        }
        return Unit.INSTANCE;
    }
}
