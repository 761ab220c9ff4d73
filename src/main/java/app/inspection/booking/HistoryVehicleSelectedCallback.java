/*
 * Reacts to a vehicle picked on the history screen by clearing the list, showing the vehicle's
 * name and loading its history from page 1.
 */
package app.inspection.booking;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.technical_inspection.TechnicalInspectionHistoryFragment;

import app.ui.binding.TechnicalInspectionHistoryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryVehicleSelectedCallback extends Lambda<Unit> implements  Function1<VehicleItem, Unit> {
    private final TechnicalInspectionHistoryFragment historyFragment;
    private final TechnicalInspectionHistoryBinding binding;

    @Override
    public final Unit invoke(VehicleItem vehicle) {
        {
            // Old items are cleared first so the new vehicle's records do not mix with the
            // previous ones. Storing the vehicle lets the paging listener load later pages for the
            // same plate.
            this.historyFragment.items.clear();
            this.binding.vehicleNameTv.setText(vehicle.getVehicleName());
            this.historyFragment.vehicle = vehicle;
            this.historyFragment.loadHistory(1L, vehicle.getPlateNo());
            return Unit.INSTANCE;
        }
    }

    public HistoryVehicleSelectedCallback(TechnicalInspectionHistoryFragment historyFragment, TechnicalInspectionHistoryBinding binding) {
        super(1);
        this.historyFragment = historyFragment;
        this.binding = binding;
    }
}
