/*
 * Three-argument callback that a VehicleModelAdapter calls when a model row is chosen. For a
 * non-null VehicleModelOutputItem, it dismisses the owning VehicleModelSheet and then hands the
 * item to that sheet's onModelSelected callback.
 */
package app.ui.sheet;

import com.beldenia.model.api.VehicleModelOutputItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class VehicleModelSelectHandler extends Lambda implements Function3 {
    public final VehicleModelSheet owner;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        VehicleModelOutputItem vehicleModelOutputItem = (VehicleModelOutputItem) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        if (vehicleModelOutputItem != null) {
            VehicleModelSheet vehicleModelSheet = this.owner;
            // Dismissal is requested first, so the callback runs after the sheet has been asked to
            // close.
            vehicleModelSheet.dismiss();
            vehicleModelSheet.onModelSelected.invoke(vehicleModelOutputItem);
        }
        return Unit.INSTANCE;
    }

    public VehicleModelSelectHandler(VehicleModelSheet vehicleModelSheet) {
        super(3);
        this.owner = vehicleModelSheet;
    }
}
