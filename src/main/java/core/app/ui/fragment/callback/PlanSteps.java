package core.app.ui.fragment.callback;

import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.R;
import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.book_plan.SelectPlanFragment;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import app.ui.sheet.StationSelectDialog;
import kotlin.Unit;

/** The vehicle and plan steps of the plan screen (SelectPlanFragment) its listeners share. */
public final class PlanSteps {
    private PlanSteps() {
    }

    /** [vehicle] becomes the one the plan is booked for: its name and plate show. */
    public static void select(SelectPlanFragment fragment, VehicleItem vehicle) {
        fragment.selectedVehicle = vehicle;
        fragment.hasLoadedVehicle = true;
        ((AppCompatTextView) fragment.getViewById(R.id.vehicleNameTv)).setText(vehicle.getVehicleName());
        fragment.updatePlateDisplay();
    }

    /** The list of the user's vehicles; the one tapped is selected. */
    public static void pickVehicle(SelectPlanFragment fragment) {
        new StationSelectDialog(fragment.getMainActivity(), vehicle -> {
            select(fragment, vehicle);
            return Unit.INSTANCE;
        }).show();
    }

    /** Books [plan] (a plan's title) for the selected vehicle; asks for a vehicle first. */
    public static void openPlan(SelectPlanFragment fragment, String plan) {
        VehicleItem vehicle = fragment.selectedVehicle;
        if (vehicle == null) {
            fragment.showMessage("لطفا خودرو را انتخاب کنید");
            return;
        }
        BookingPlanFragment planFragment = new BookingPlanFragment();
        planFragment.title = plan;
        planFragment.plateNumber = String.valueOf(vehicle.getPlateNo());
        planFragment.vehicleTypeTitle = vehicle.getVehicleName();
        fragment.openFragment(planFragment, null);
    }
}
