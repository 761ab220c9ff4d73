/*
 * Lists vehicle models as rows with a brand-and-model line and a two-part plate built from the
 * item's fields. Rows come from VehicleModelInflater, and the items and select handler go to
 * ViewBindingAdapter unchanged.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TrafficCarRowBinding;

import com.beldenia.model.api.VehicleModelOutputItem;

import app.ui.sheet.VehicleModelSelectHandler;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;

import unnamed.ViewUtils;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleModelAdapter extends ViewBindingAdapter<VehicleModelOutputItem, TrafficCarRowBinding> {

    public VehicleModelAdapter(List list, VehicleModelSelectHandler vehicleModelSelectHandler) {
        super(list, vehicleModelSelectHandler);
        // Throws NullPointerException naming items when the list is null.
        Intrinsics.checkNotNullParameter(list, "items");
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, TrafficCarRowBinding> getBindingInflater() {
        return VehicleModelInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i);
        VehicleModelOutputItem vehicleModelOutputItem = this.currentItems.get(i);
        String valueOf = String.valueOf(vehicleModelOutputItem.getLetter());
        // Pads a one-character letter code with a leading zero before ViewUtils.toPlateLetter. For
        // example, 7 becomes "07", while 12 and any other length stay as String.valueOf gives
        // them.
        if (valueOf.length() == 1) {
            valueOf = "0" + vehicleModelOutputItem.getLetter();
        } else {
            valueOf = String.valueOf(vehicleModelOutputItem.getLetter());
        }
        TrafficCarRowBinding trafficCarRowBinding = (TrafficCarRowBinding) bindingViewHolder.rowBinding;
        String carName = vehicleModelOutputItem.getBrand() + " " + vehicleModelOutputItem.getModel();
        trafficCarRowBinding.vehicleNameText.setText(carName);
        // The three-digit part, the converted letter and the two-digit part are joined with
        // spaces. For example, 123, 7 and 45 give "123 " + toPlateLetter("07") + " 45".
        String carFirstNums = vehicleModelOutputItem.getThreeDigit() + " " + ViewUtils.toPlateLetter(valueOf) + " " + vehicleModelOutputItem.getTwoDigit();
        trafficCarRowBinding.plateFirstPartText.setText(carFirstNums);
        // The second plate part is the IR value alone, as given by String.valueOf.
        String carLastNums = String.valueOf(vehicleModelOutputItem.getIR());
        trafficCarRowBinding.plateSecondPartText.setText(carLastNums);
    }
}
