/*
 * When a station is chosen, either shows a dialog or opens the booking screen. A station with null
 * or empty working days gets a fixed no-capacity message; any other station is passed on to
 * booking through OpenBookingAction.
 */
package com.beldenia.ui.fragment.technical_inspection;

import com.beldenia.model.api.TechnicalInspectionStationsItem;

import app.dialog.GeneralInfoDialog;

import java.util.Collection;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StationSelectAction extends Lambda implements Function0 {
    public final SelectStationMapFragment fragment;
    public final TechnicalInspectionStationsItem station;

    public StationSelectAction(SelectStationMapFragment selectStationMapFragment, TechnicalInspectionStationsItem technicalInspectionStationsItem) {
        super(0);
        this.fragment = selectStationMapFragment;
        this.station = technicalInspectionStationsItem;
    }

    @Override
    public final Object invoke() {
        Collection workingDays = this.station.getWorkingDays();
        // The booking action is built on every call but runs only when the station has working
        // days.
        OpenBookingAction openBookingAction = new OpenBookingAction(this.fragment, this.station);
        int selectedIndex = SelectStationMapFragment.selectedIndex;
        this.fragment.getClass();
        // a station without working days has no free capacity left
        if ((workingDays == null || workingDays.isEmpty() ? 1 : 0) != 0) {
            new GeneralInfoDialog(this.fragment.getMainActivity(), "هیچ ظرفیت آزادی برای این مرکز باقی نمانده است. لطفا مرکز دیگری را انتخاب نمایید.").show();
        } else {
            openBookingAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
