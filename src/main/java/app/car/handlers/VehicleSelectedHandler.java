package app.car.handlers;

import com.beldenia.model.api.DebtItem;
import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.car.TrafficListFragment;

import app.adapter.DebtListAdapter;
import app.ui.binding.AirPollutionViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to the user choosing a vehicle on TrafficListFragment. The handler updates the fragment's
 * selection and the shown vehicle name, and empties the debt list shared by the fragment and its
 * adapter. It then rebinds the plate number and starts loading debts for the new vehicle. Because
 * the list is cleared first, the previous vehicle's debts do not stay visible while the new ones
 * load.
 */
public final class VehicleSelectedHandler extends Lambda implements Function1 {

    public final TrafficListFragment fragment;

    public final AirPollutionViewBinding binding;

    public VehicleSelectedHandler(TrafficListFragment trafficListFragment, AirPollutionViewBinding airPollutionViewBinding) {
        super(1);
        this.fragment = trafficListFragment;
        this.binding = airPollutionViewBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        VehicleItem vehicleItem = (VehicleItem) obj;
        Intrinsics.checkNotNullParameter(vehicleItem, "it");
        long plateNo = vehicleItem.getPlateNo();
        // Reading this field makes sure the fragment class is initialized
        int i = TrafficListFragment.classInitTrigger;
        TrafficListFragment trafficListFragment = this.fragment;
        // The plate number selects the vehicle in the fragment, while the vehicle's ID is what
        // loadDebts receives later.
        trafficListFragment.selectVehicle(plateNo);
        this.binding.vehicleName.setText(vehicleItem.getVehicleName());
        trafficListFragment.selectedVehicle = vehicleItem;
        ArrayList<DebtItem> arrayList = trafficListFragment.debtItems;
        // The fragment's own debtItems list is emptied in place, so any holder of that same list
        // sees it empty.
        arrayList.clear();
        DebtListAdapter debtListAdapter = trafficListFragment.debtAdapter;
        // With no adapter yet, only the list is cleared; otherwise the same empty list becomes
        // both current and full items and a full redraw is requested.
        if (debtListAdapter != null) {
            debtListAdapter.setCurrentItems(arrayList);
            debtListAdapter.setItems(arrayList);
            debtListAdapter.notifyDataSetChanged();
        }
        trafficListFragment.withBinding(new PlateNumberBinder(trafficListFragment));
        // The call runs last, after the selection, name, list and plate are all updated for the
        // chosen vehicle.
        trafficListFragment.loadDebts(1L, vehicleItem.getID());
        return Unit.INSTANCE;
    }
}
