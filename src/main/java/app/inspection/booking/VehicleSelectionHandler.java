/*
 * Applies the debt-review answer for one vehicle. With debt, the vehicle label is reset, the
 * fragment's selection is cleared and a YesNoDialog is shown, built with a TrafficListOpener for
 * that vehicle and NoOpAction. Without debt, the vehicle's name is shown and it becomes the
 * fragment's selected vehicle.
 */
package app.inspection.booking;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;

import app.dialog.YesNoDialog;

import app.ui.binding.BookTechnicalInspectionBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class VehicleSelectionHandler extends Lambda implements Function1 {
    public final BookTechnicalInspectionBinding binding;
    public final BookTechnicalInspectionFragment fragment;
    public final VehicleItem vehicle;

    @Override
    public final Object invoke(Object hasTPD) {
        // Unboxing throws on a null argument, so the caller must pass a Boolean.
        boolean hasDebt = (Boolean) hasTPD;
        BookTechnicalInspectionBinding binding = this.binding;
        VehicleItem vehicle = this.vehicle;
        BookTechnicalInspectionFragment fragment = this.fragment;

        if (hasDebt) {
            binding.vehicleTv.setText("انتخاب کنید");
            // Cleared so that a vehicle with debt, or an earlier pick, does not stay selected.
            fragment.selectedVehicle = null;
            // requireActivity throws if the fragment is no longer attached to an activity, so this
            // branch needs a live screen.
            YesNoDialog yesNoDialog = new YesNoDialog(fragment.requireActivity(),
                    "تسویه بدهی عوارض محدوده\u200cهای ترافیکی الزامی است.",
                    new TrafficListOpener(fragment, vehicle), null, "تسویه بدهی", "انصراف",
                    NoOpAction.INSTANCE, 8);
            yesNoDialog.show();
        } else {
            // Only this branch stores the vehicle, so selectedVehicle is set only for a vehicle
            // reported without debt.
            binding.vehicleTv.setText(vehicle.getVehicleName());
            fragment.selectedVehicle = vehicle;
        }
        return Unit.INSTANCE;
    }

    public VehicleSelectionHandler(BookTechnicalInspectionBinding binding, BookTechnicalInspectionFragment fragment, VehicleItem vehicleItem) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
        this.vehicle = vehicleItem;
    }
}
