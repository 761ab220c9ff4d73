/*
 * Success handler for a vehicle-model request on the vehicle details screen. It reads the response
 * parameters as a list of VehicleModelOutputItem and checks whether any item has getIsBaraneh()
 * true. If one does, it shows a VehicleModelSheet of only those items, with
 * VehicleItemSelectedHandler receiving the choice. Otherwise it shows a message, and a null
 * response or parameter list does nothing.
 */
package app.quaderen.callbacks;

import android.content.Context;

import com.beldenia.model.api.VehicleModelOutput;
import com.beldenia.model.api.VehicleModelOutputItem;
import com.beldenia.ui.fragment.barnemeh.BaranehVehicleDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.sheet.VehicleModelSheet;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowBaranehVehicleList extends Lambda implements Function1 {
    public final BaranehVehicleDetailsFragment vehicleFragment;

    public ShowBaranehVehicleList(BaranehVehicleDetailsFragment baranehVehicleDetailsFragment) {
        super(1);
        this.vehicleFragment = baranehVehicleDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((WrappedPackage) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(WrappedPackage wrappedPackage) {
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // VehicleModelOutput is assigned to a List of items, so it must be such a list. A null
        // response or null parameters leave list null and skip everything.
        List<VehicleModelOutputItem> list = (VehicleModelOutput) (response != null ? response.getParameters() : null);
        if (list != null) {
            boolean z = false;
            // This scan only decides whether any item qualifies and stops at the first match. An
            // empty list leaves z false, which leads to the message.
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (((VehicleModelOutputItem) it.next()).getIsBaraneh()) {
                            z = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (z) {
                Context requireContext = this.vehicleFragment.requireContext();
                ArrayList arrayList = new ArrayList();
                // Example: items A(false), B(true), C(true) give a sheet of B then C, in their
                // original order.
                for (Object obj : list) {
                    if (((VehicleModelOutputItem) obj).getIsBaraneh()) {
                        arrayList.add(obj);
                    }
                }
                new VehicleModelSheet(requireContext, arrayList, new VehicleItemSelectedHandler(this.vehicleFragment)).show();
                // Returning here means the message is shown only when no item qualified.
                return;
            }
            this.vehicleFragment.showMessage("خودروی باری قابل انتخابی وجود ندارد.");
        }
    }
}
