/*
 * Handles one page of burial place search results for DeceasedInformationFragment. It clears the
 * fragment's loading flag and marks the end of paging when the page is short. It then passes the
 * output to a DeceasedSearchResultsAccessor given to withBinding.
 */
package com.beldenia.ui.fragment.cemetry;

import com.beldenia.model.api.BeheshtZahraBurialPlaceSearchOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BurialSearchHandler extends Lambda implements Function1 {
    public final DeceasedInformationFragment fragment;

    public BurialSearchHandler(DeceasedInformationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        WrappedPackage it = (WrappedPackage) value;
        AyanResponse response = it.getResponse();
        if (response != null) {
            BeheshtZahraBurialPlaceSearchOutput beheshtZahraBurialPlaceSearchOutput = (BeheshtZahraBurialPlaceSearchOutput) response.getParameters();
            if (beheshtZahraBurialPlaceSearchOutput != null) {
                DeceasedInformationFragment deceasedInformationFragment = this.fragment;
                // The flag is cleared only when output exists, so a null response leaves isLoading
                // as it was.
                deceasedInformationFragment.isLoading = false;
                // A page shorter than the page size is the last one
                if (beheshtZahraBurialPlaceSearchOutput.getItems().size() < deceasedInformationFragment.pageSize) {
                    deceasedInformationFragment.hasMorePages = false;
                }
                deceasedInformationFragment.withBinding(new DeceasedSearchResultsAccessor(beheshtZahraBurialPlaceSearchOutput, deceasedInformationFragment));
            }
        }
        return Unit.INSTANCE;
    }
}
