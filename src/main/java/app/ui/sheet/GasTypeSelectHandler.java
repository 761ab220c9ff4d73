/*
 * Three-argument selection callback for a VehicleGasTypeSheet. When a non-null VehicleGasType
 * arrives, it dismisses the owning sheet and then passes the type to that sheet's
 * onGasTypeSelected callback.
 */
package app.ui.sheet;

import com.beldenia.model.api.VehicleGasType;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class GasTypeSelectHandler extends Lambda implements Function3 {
    public final VehicleGasTypeSheet owner;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        VehicleGasType selectModel = (VehicleGasType) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        if (selectModel != null) {
            VehicleGasTypeSheet vehicleGasTypeSheet = this.owner;
            // Dismissal is requested before the callback runs.
            vehicleGasTypeSheet.dismiss();
            vehicleGasTypeSheet.onGasTypeSelected.invoke(selectModel);
        }
        return Unit.INSTANCE;
    }

    public GasTypeSelectHandler(VehicleGasTypeSheet vehicleGasTypeSheet) {
        super(3);
        this.owner = vehicleGasTypeSheet;
    }
}
