/*
 * Opens a new BookingPlanFragment for one chosen vehicle. It fills the title, plate number and
 * vehicle type from the item, then hands the new fragment to the selecting fragment to open.
 */
package app.booking;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;
import com.beldenia.ui.fragment.book_plan.SelectCarFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SelectCarVehicleLambda extends Lambda implements Function0 {
    public final SelectCarFragment fragment;
    public final VehicleItem item;

    public SelectCarVehicleLambda(SelectCarFragment fragment, VehicleItem item) {
        super(0);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        BookingPlanFragment planFragment = new BookingPlanFragment();
        planFragment.title = "طرح ترافیک";
        VehicleItem item = this.item;
        // The plate number becomes its decimal text; for example, plate 1234567 is stored as the
        // string 1234567.
        String plateNumber = String.valueOf(item.getPlateNo());
        Intrinsics.checkNotNullParameter(plateNumber, "<set-?>");
        planFragment.plateNumber = plateNumber;
        String vehicleName = item.getVehicleName();
        // A null vehicle name throws here, so the screen is never opened.
        Intrinsics.checkNotNullParameter(vehicleName, "<set-?>");
        planFragment.vehicleTypeTitle = vehicleName;
        // Opened only after all three fields are set, with null as the second argument.
        fragment.openFragment(planFragment, null);
        return Unit.INSTANCE;
    }
}
