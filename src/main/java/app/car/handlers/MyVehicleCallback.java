/*
 * Handles a vehicle-list page response: it always hides the progress bar, then, when the response
 * and its parameters are present, updates the fragment's paging fields, merges the page's items
 * into the fragment's vehicle list and rebinds the list view with a VehicleListBinder. A missing
 * response or missing parameters leave everything but the progress bar untouched.
 */
package app.car.handlers;

import android.widget.ProgressBar;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.model.api.VehicleOutput;
import com.beldenia.ui.fragment.car.MyVehicleFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import app.ui.binding.MyVehicleBinding;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;

public final class MyVehicleCallback extends Lambda implements Function1 {

    public final MyVehicleBinding binding;
    public final MyVehicleFragment fragment;

    public final long page;

    public MyVehicleCallback(MyVehicleBinding myVehicleBinding, MyVehicleFragment myVehicleFragment, long page) {
        super(1);
        this.binding = myVehicleBinding;
        this.fragment = myVehicleFragment;
        this.page = page;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        ProgressBar progressBar = this.binding.progressbar;
        ViewUtils.hide(progressBar);
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            VehicleOutput vehicleOutput = (VehicleOutput) response.getParameters();
            if (vehicleOutput != null) {
                fragment.isTokenChecked = false;
                // The page count computed from the total item count is stored in
                // selectedVehicleIndex, and the loaded page number in defaultVehicleId.
                fragment.selectedVehicleIndex = AppUtils.calculatePageCount(vehicleOutput.getTotalItems());
                fragment.defaultVehicleId = page;
                // The first page replaces the list, later pages are appended.
                if (page == 1) {
                    // The cast needs the output's item list to be an ArrayList; appending on later
                    // pages needs fragment.vehicles to already hold a list.
                    fragment.vehicles = (ArrayList<VehicleItem>) vehicleOutput.getItems();
                } else {
                    fragment.vehicles.addAll(vehicleOutput.getItems());
                }

                ArrayList<VehicleItem> vehicles = fragment.vehicles;
                fragment.withBinding(new VehicleListBinder(vehicles));
            }
        }
        return Unit.INSTANCE;
    }
}
