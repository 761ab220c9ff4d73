/*
 * Passes a card-list response to the card fragment. When both the response and its parameters are
 * present, the list goes with the fragment into a JalriZoCardsBinder, which is handed to the
 * fragment's withBinding. A null response or null parameters leave the fragment untouched.
 */
package com.beldenia.ui.fragment.metro_ticket;

import app.jalrizo.JalriZoCardsBinder;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class JalriZoCardsHandler extends Lambda implements Function1 {
    public final JalriZoCardFragment $fragment;

    public JalriZoCardsHandler(JalriZoCardFragment jalriZoCardFragment) {
        // The 1 passed to the Kotlin Lambda base is the arity, matching the single argument that
        // invoke takes.
        super(1);
        this.$fragment = jalriZoCardFragment;
    }

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            List parameters = (List) response.getParameters();
            if (parameters != null) {
                // The parameters must be an ArrayList at runtime; any other List implementation
                // throws ClassCastException at this cast.
                ArrayList list = (ArrayList) parameters;
                JalriZoCardFragment jalriZoCardFragment = this.$fragment;
                jalriZoCardFragment.withBinding(new JalriZoCardsBinder(jalriZoCardFragment, list));
            }
        }
        return Unit.INSTANCE;
    }
}
