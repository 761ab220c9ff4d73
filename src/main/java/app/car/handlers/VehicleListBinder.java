/*
 * Single-argument callback that binds a vehicle list into the my-vehicles screen. A non-empty list
 * hides the no-cars text, shows the recycler view and pushes the list into its MyVehicleAdapter.
 * An empty list shows the text and hides the recycler view instead.
 */
package app.car.handlers;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.VehicleItem;

import app.adapter.MyVehicleAdapter;

import kotlin.jvm.functions.Function1;

import app.ui.binding.MyVehicleBinding;

import unnamed.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VehicleListBinder extends Lambda implements Function1 {
    public final List<VehicleItem> vehicles;

    /**
     * The list is stored as given, not copied, and is read only when invoke runs.
     */
    public VehicleListBinder(ArrayList list) {
        super(1);
        this.vehicles = list;
    }

    @Override
    public final Object invoke(Object o) {
        MyVehicleBinding myVehicleBinding = (MyVehicleBinding) o;
        Intrinsics.checkNotNullParameter(myVehicleBinding, "$this$accessViews");
        if (!this.vehicles.isEmpty()) {
            AppCompatTextView appCompatTextView = myVehicleBinding.noCarsTv;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "noCarsTv");
            ViewUtils.hide(appCompatTextView);
            RecyclerView recyclerView = myVehicleBinding.myVehiclesRv;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "myVehiclesRv");
            ViewUtils.show(recyclerView);
            // If the recycler view has no adapter yet, the views are still switched but no data is
            // bound. The cast throws if an adapter of another type is attached.
            MyVehicleAdapter myVehicleAdapter = (MyVehicleAdapter) recyclerView.getAdapter();
            if (myVehicleAdapter != null) {
                // The full and the current item lists both receive the same list before
                // notifyDataSetChanged triggers a complete redraw.
                myVehicleAdapter.setItems(this.vehicles);
                myVehicleAdapter.setCurrentItems(this.vehicles);
                myVehicleAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        AppCompatTextView appCompatTextView2 = myVehicleBinding.noCarsTv;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "noCarsTv");
        ViewUtils.show(appCompatTextView2);
        RecyclerView recyclerView2 = myVehicleBinding.myVehiclesRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "myVehiclesRv");
        ViewUtils.hide(recyclerView2);
        return Unit.INSTANCE;
    }
}
