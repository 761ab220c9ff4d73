package com.beldenia.ui.fragment.metro_ticket;

import app.jalrizo.JalriZoCardsBinder;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import ka.i_2;
import ka.j_2;

import y9.k_2;

/**
 * Shows the ticket cards from a call result; a missing response or null parameter list leaves the
 * fragment untouched.
 */
public final class JalriZoCardsHandler extends j_2 implements Function1 {
    public final JalriZoCardFragment $fragment;

    public JalriZoCardsHandler(JalriZoCardFragment jalriZoCardFragment) {
        super(1);
        this.$fragment = jalriZoCardFragment;
    }

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        i_2.f("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            List parameters = (List) response.getParameters();
            if (parameters != null) {
                // The cast needs an ArrayList; any other List implementation throws
                // ClassCastException here.
                ArrayList list = (ArrayList) parameters;
                JalriZoCardFragment jalriZoCardFragment = this.$fragment;
                jalriZoCardFragment.withBinding(new JalriZoCardsBinder(jalriZoCardFragment, list));
            }
        }
        return k_2.a;
    }
}
