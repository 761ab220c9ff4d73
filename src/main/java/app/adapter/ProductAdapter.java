/*
 * Shows vehicle plate results as bottom-sheet rows built by ProductRowInflater, with the plate
 * selection handler passed to the base adapter. Each bind makes the row icon visible and uses the
 * plate entry's text as the row title.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.BottomSheetRowBinding;
import app.ui.sheet.ParkingPlateSelectHandler;
import unnamed.ViewUtils;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.beldenia.model.api.ParkingMeterGetVehiclePlateOutput;

public final class ProductAdapter extends ViewBindingAdapter<ParkingMeterGetVehiclePlateOutput, BottomSheetRowBinding> {
    public ProductAdapter(List<ParkingMeterGetVehiclePlateOutput> items, ParkingPlateSelectHandler listener) {
        super(items, listener);
        // Java requires super to run first, so the base constructor has already received items by
        // the time this null check can throw.
        Intrinsics.checkNotNullParameter(items, "items");
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, BottomSheetRowBinding> getBindingInflater() {
        return ProductRowInflater.INSTANCE;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder1, int position) {
        BindingViewHolder holder = (BindingViewHolder) holder1;
        super.bindItem(holder, position);
        BottomSheetRowBinding binding = (BottomSheetRowBinding) holder.rowBinding;
        AppCompatImageView productIconImage = binding.productIconIv;
        Intrinsics.checkNotNullExpressionValue(productIconImage, "holder.mainView.productIconIv");
        // The icon is shown on every bind, so a reused holder displays it whatever state it was
        // left in.
        ViewUtils.show(productIconImage);
        String text = this.currentItems.get(position).getText();
        binding.productTitleText.setText(text);
    }
}
