/*
 * Shows VehicleItem entries as rows that name the vehicle and spell out its plate, built by
 * VehicleInflater. The adapter starts with an empty list, so it shows no rows until the base class
 * is given items. The SelectCarPlanClickHandler goes to the base class.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.SelectCarPlanClickHandler;
import unnamed.ViewUtils;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowSelectVehicleBinding;

import com.beldenia.model.api.VehicleItem;

import kotlin.jvm.functions.Function3;
import kotlin.collections.EmptyList;

public final class SelectVehicleAdapter extends ViewBindingAdapter {
    public SelectVehicleAdapter(SelectCarPlanClickHandler selectCarPlanClickHandler) {
        // The Kotlin empty-list singleton is the starting list.
        super(EmptyList.INSTANCE, selectCarPlanClickHandler);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowSelectVehicleBinding> getBindingInflater() {
        return VehicleInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i);
        Object obj = this.currentItems.get(i);
        final VehicleItem vehicleItem = (VehicleItem) obj;
        // A letter value whose text is one character long gets a leading zero: "7" becomes "07",
        // while "12" stays "12".
        String str = String.valueOf(vehicleItem.getLetter()).length() == 1 ? "0" + vehicleItem.getLetter() : String.valueOf(vehicleItem.getLetter());
        RowSelectVehicleBinding rowSelectVehicleBinding = (RowSelectVehicleBinding) bindingViewHolder.rowBinding;
        rowSelectVehicleBinding.nameTv.setText(vehicleItem.getVehicleName());
        AppCompatTextView appCompatTextView = rowSelectVehicleBinding.plateTv;
        // The plate text is built in this order: the fixed prefix, IR, a hyphen, the three digits,
        // the formatted letter, then the two digits. For example, IR 12, letter "07" and digits
        // 345 and 67 give the prefix followed by "12-345", formatLetter("07") and "67".
        StringBuilder sb = new StringBuilder("ایران ");
        sb.append(vehicleItem.getIR());
        sb.append('-');
        sb.append(vehicleItem.getThreeDigit());
        sb.append(ViewUtils.formatLetter(str));
        sb.append(vehicleItem.getTwoDigit());
        appCompatTextView.setText(sb.toString());
    }
}
