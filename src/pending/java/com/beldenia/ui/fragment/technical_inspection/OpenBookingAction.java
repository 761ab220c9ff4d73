package com.beldenia.ui.fragment.technical_inspection;

import com.beldenia.model.api.TechnicalInspectionStationsItem;

import ka.j_2;

import y9.k_2;

/**
 * Opens the booking screen for the captured station. The station is set on the new fragment before
 * openFragment receives it.
 */
public final class OpenBookingAction extends j_2 implements ja.a_2 {
    public final SelectStationMapFragment fragment;
    public final TechnicalInspectionStationsItem station;

    public OpenBookingAction(SelectStationMapFragment selectStationMapFragment, TechnicalInspectionStationsItem technicalInspectionStationsItem) {
        super(0);
        this.fragment = selectStationMapFragment;
        this.station = technicalInspectionStationsItem;
    }

    @Override
    public final Object invoke() {
        BookTechnicalInspectionFragment bookTechnicalInspectionFragment = new BookTechnicalInspectionFragment();
        bookTechnicalInspectionFragment.selectedStation = this.station;
        this.fragment.openFragment(bookTechnicalInspectionFragment, null);
        return k_2.a;
    }
}
