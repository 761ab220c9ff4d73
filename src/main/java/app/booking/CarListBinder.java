/*
 * Updates the vehicle selection views from a list of vehicles: a null or empty list shows the car
 * image, hint text and add-car button and hides the title, while a non-empty list does the
 * opposite. When the RecyclerView already has an adapter, the list is pushed into it and the whole
 * adapter is refreshed.
 */
package app.booking;

import app.adapter.SelectVehicleAdapter;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CarListBinding;

import com.beldenia.model.api.VehicleItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class CarListBinder extends Lambda implements Function1 {
    public final List<VehicleItem> $list;

    public CarListBinder(ArrayList list) {
        super(1);
        this.$list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        CarListBinding $receiver = (CarListBinding) obj;
        Intrinsics.checkNotNullParameter($receiver, "$this$accessViews");
        AppCompatImageView carsIv = $receiver.carsIv;
        Intrinsics.checkNotNullExpressionValue(carsIv, "carsIv");
        List<VehicleItem> list = this.$list;
        // The first three views share one condition and titleTv takes its negation, so the
        // empty-state group and the title are never shown together; for an empty list the image,
        // hint and button show and the title is hidden.
        ViewUtils.setVisible(carsIv, list == null || list.isEmpty());
        AppCompatTextView hintTv = $receiver.hintTv;
        Intrinsics.checkNotNullExpressionValue(hintTv, "hintTv");
        ViewUtils.setVisible(hintTv, list == null || list.isEmpty());
        AppCompatButton addNewCarBtn = $receiver.addNewCarBtn;
        Intrinsics.checkNotNullExpressionValue(addNewCarBtn, "addNewCarBtn");
        ViewUtils.setVisible(addNewCarBtn, list == null || list.isEmpty());
        AppCompatTextView titleTv = $receiver.titleTv;
        Intrinsics.checkNotNullExpressionValue(titleTv, "titleTv");
        ViewUtils.setVisible(titleTv, !(list == null || list.isEmpty()));
        // If an adapter is attached it must be a SelectVehicleAdapter, and the list must be non-null at
        // this point.
        RecyclerView.Adapter adapter = $receiver.carsRv.getAdapter();
        if (adapter != null) {
            SelectVehicleAdapter vehicleAdapter2 = (SelectVehicleAdapter) adapter;
            Intrinsics.checkNotNullParameter(list, "list");
            // The same list becomes both the current items and the items, and notifyDataSetChanged
            // redraws every row rather than only changed ones.
            vehicleAdapter2.setCurrentItems(list);
            vehicleAdapter2.setItems(list);
            vehicleAdapter2.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
