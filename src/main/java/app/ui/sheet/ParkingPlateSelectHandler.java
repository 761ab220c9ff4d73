/*
 * Three-argument callback that a ProductAdapter invokes when a vehicle plate row is chosen. It
 * dismisses the owning ParkingPlateSheet and hands the chosen plate output to that sheet's
 * onVehicleSelected callback.
 */
package app.ui.sheet;

import com.beldenia.model.api.ParkingMeterGetVehiclePlateOutput;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ParkingPlateSelectHandler extends Lambda implements Function3 {
    public final ParkingPlateSheet owner;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ParkingMeterGetVehiclePlateOutput parkingMeterGetVehiclePlateOutput =
            (ParkingMeterGetVehiclePlateOutput) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        // A null plate is ignored, so the sheet stays visible and no callback fires.
        if (parkingMeterGetVehiclePlateOutput != null) {
            ParkingPlateSheet parkingPlateSheet = this.owner;
            parkingPlateSheet.dismiss();
            parkingPlateSheet.onVehicleSelected.invoke(parkingMeterGetVehiclePlateOutput);
        }
        return Unit.INSTANCE;
    }

    public ParkingPlateSelectHandler(ParkingPlateSheet parkingPlateSheet) {
        super(3);
        this.owner = parkingPlateSheet;
    }
}
