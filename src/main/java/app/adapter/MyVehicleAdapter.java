/*
 * Shows the user's vehicles as rows built from RowMyVehicleBinding. onCreateViewHolder wires the
 * row body and its remove view to the holder's click handling once per holder. onBindViewHolder
 * fills the name, the two plate parts and the VIN for the item at the bound position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.car.handlers.VehicleListClickHandler;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowMyVehicleBinding;

import com.beldenia.model.api.VehicleItem;

import kotlin.jvm.functions.Function3;

import unnamed.ViewUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MyVehicleAdapter extends ViewBindingAdapter<VehicleItem, RowMyVehicleBinding> {
    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int i7) {
        final BindingViewHolder<VehicleItem, RowMyVehicleBinding> bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i7);
        final VehicleItem vehicleItem = (VehicleItem) this.items.get(i7);
        // The letter is turned into a string and, when it has one character, padded with a leading
        // zero: 5 becomes 05 and 12 stays 12; the result then goes through ViewUtils.formatLetter.
        String valueOf = String.valueOf(vehicleItem.getLetter());
        if (valueOf.length() == 1) {
            valueOf = "0" + vehicleItem.getLetter();
        }
        RowMyVehicleBinding rowMyVehicleBinding = (RowMyVehicleBinding) bindingViewHolder.rowBinding;
        rowMyVehicleBinding.vehicleNameTv.setText(vehicleItem.getVehicleName());
        AppCompatTextView appCompatTextView2 = rowMyVehicleBinding.plateFirstPartTv;
        // The three digits and the formatted letter are joined with no space, followed by a space
        // and the two digits.
        appCompatTextView2.setText(vehicleItem.getThreeDigit() + ViewUtils.formatLetter(valueOf) + " " + vehicleItem.getTwoDigit());
        AppCompatTextView appCompatTextView3 = rowMyVehicleBinding.plateSecondPartTv;
        // IR goes alone into the second plate part.
        appCompatTextView3.setText(String.valueOf(vehicleItem.getIR()));
        rowMyVehicleBinding.vinTv.setText(vehicleItem.getVin());
        final String vehicleName = vehicleItem.getVehicleName();
        rowMyVehicleBinding.vehicleNameTv.setText(vehicleName);

    }

    /**
     * Click targets are registered here, once per created holder, rather than on every bind, so
     * recycled rows keep them.
     */
    @Override
    public final BindingViewHolder<VehicleItem, RowMyVehicleBinding> onCreateViewHolder(ViewGroup viewGroup, int i7) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BindingViewHolder<VehicleItem, RowMyVehicleBinding> bindingViewHolder = (BindingViewHolder) super.onCreateViewHolder(viewGroup, i7);
        RowMyVehicleBinding rowMyVehicleBinding = (RowMyVehicleBinding) bindingViewHolder.rowBinding;
        ConstraintLayout constraintLayout = rowMyVehicleBinding.mainVehicleCl;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "it.mainView.mainVehicleCl");
        bindingViewHolder.setClickListener(constraintLayout, null);
        AppCompatTextView appCompatTextView = rowMyVehicleBinding.removeCarTv;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "it.mainView.removeCarTv");
        bindingViewHolder.setClickListener(appCompatTextView, null);
        return bindingViewHolder;
    }

    /**
     * Starts with EmptyList.INSTANCE as its items.
     */
    public MyVehicleAdapter(VehicleListClickHandler vehicleListClickHandler) {
        super(EmptyList.INSTANCE, vehicleListClickHandler);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowMyVehicleBinding> getBindingInflater() {
        return MyVehicleInflater.INSTANCE;
    }
}
