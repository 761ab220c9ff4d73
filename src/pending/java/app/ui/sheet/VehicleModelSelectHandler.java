package app.ui.sheet;

import com.beldenia.model.api.VehicleModelOutputItem;

/**
 * Tap handler for VehicleModelSheet rows. The two numeric arguments are cast, so they must be
 * Numbers, but are otherwise ignored.
 */
public final class VehicleModelSelectHandler extends ka.j_2 implements ja.p_2 {
    public final VehicleModelSheet owner;

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        VehicleModelOutputItem vehicleModelOutputItem = (VehicleModelOutputItem) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        // A null model leaves the sheet open and calls nothing.
        if (vehicleModelOutputItem != null) {
            VehicleModelSheet vehicleModelSheet = this.owner;
            // The sheet is closed before the selection is passed on.
            vehicleModelSheet.dismiss();
            vehicleModelSheet.onModelSelected.invoke(vehicleModelOutputItem);
        }
        return y9.k_2.a;
    }

    public VehicleModelSelectHandler(VehicleModelSheet vehicleModelSheet) {
        super(3);
        this.owner = vehicleModelSheet;
    }
}
