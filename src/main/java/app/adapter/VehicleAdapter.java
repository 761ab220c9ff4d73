/*
 * Shows a selectable list of vehicles in rows built by VehicleDialogInflater, reading each row
 * from the vehicles field and filling the name and the two plate parts. updateItems points
 * vehicles, the base items and the current items at the same list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.TrafficCarRowBinding;
import app.ui.sheet.VehicleSelectAction;

import com.beldenia.model.api.VehicleItem;

import kotlin.jvm.functions.Function3;

import unnamed.ViewUtils;

import java.util.ArrayList;

/**
 * Rows are read from vehicles, which starts as the list passed to the constructor.
 */
public final class VehicleAdapter extends ViewBindingAdapter<VehicleItem, TrafficCarRowBinding> {
    /**
     * Replaced by the constructor and by updateItems, so this initial empty list is never shown.
     */
    public ArrayList<VehicleItem> vehicles = new ArrayList<>();

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int i7) {
        final BindingViewHolder<VehicleItem, TrafficCarRowBinding> bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i7);
        // A single-character letter gets a leading zero, so 7 becomes 07, before
        // ViewUtils.formatLetter.
        String valueOf = String.valueOf(this.vehicles.get(i7).getLetter());
        if (valueOf.length() == 1) {
            valueOf = "0" + this.vehicles.get(i7).getLetter();
        }
        TrafficCarRowBinding trafficCarRowBinding = bindingViewHolder.rowBinding;
        trafficCarRowBinding.vehicleNameText.setText(this.vehicles.get(i7).getVehicleName());
        // Unlike MyVehicleAdapter, the parts are separated by spaces: three digits, space,
        // formatted letter, space, two digits.
        trafficCarRowBinding.plateFirstPartText.setText(this.vehicles.get(i7).getThreeDigit() + " " + ViewUtils.formatLetter(valueOf) + " " + this.vehicles.get(i7).getTwoDigit());
        trafficCarRowBinding.plateSecondPartText.setText(String.valueOf(this.vehicles.get(i7).getIR()));

    }

    public VehicleAdapter(ArrayList<VehicleItem> arrayList, VehicleSelectAction vehicleSelectAction) {
        super(arrayList, vehicleSelectAction);
        this.vehicles = arrayList;
    }

    /** Shows [list]: the rows read vehicles, the row clicks read the base adapter's current items. */
    public final void updateItems(ArrayList<VehicleItem> list) {
        // All three are assigned together; setting only some would let the shown rows and the item
        // that a click resolves to come from different lists.
        this.vehicles = list;
        setItems(list);
        setCurrentItems(list);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, TrafficCarRowBinding> getBindingInflater() {
        return VehicleDialogInflater.INSTANCE;
    }
}
