/*
 * Runs on a successful response for the history fragment: it shows a fixed success message,
 * empties the item list and reloads the history from page 1 for the fragment's vehicle.
 */
package app.inspection.booking;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.technical_inspection.TechnicalInspectionHistoryFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingSuccessHandler extends Lambda implements Function1 {
    public final TechnicalInspectionHistoryFragment fragment;

    public BookingSuccessHandler(TechnicalInspectionHistoryFragment technicalInspectionHistoryFragment) {
        super(1);
        this.fragment = technicalInspectionHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        Void parameters = (Void) (response != null ? response.getParameters() : null);
        this.fragment.showMessage("رزرو معاینه فنی با موفقیت لغو شد.");
        // Items are cleared first so the list is rebuilt starting from page 1.
        this.fragment.items.clear();
        VehicleItem vehicleItem = this.fragment.vehicle;
        // Without a vehicle, the list stays empty and no reload is made.
        if (vehicleItem != null) {
            this.fragment.loadHistory(1L, vehicleItem.getPlateNo());
        }
        return Unit.INSTANCE;
    }
}
