/*
 * Opens a new booking fragment with the chosen station already set as its selected station.
 */
package com.beldenia.ui.fragment.technical_inspection;

import com.beldenia.model.api.TechnicalInspectionStationsItem;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenBookingAction extends Lambda implements Function0 {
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
        // The station is set on the new fragment before it is opened, so it is present once the
        // fragment is shown.
        bookTechnicalInspectionFragment.selectedStation = this.station;
        // No second argument is passed to openFragment.
        this.fragment.openFragment(bookTechnicalInspectionFragment, null);
        return Unit.INSTANCE;
    }
}
