package app.car.handlers;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.VehicleItem;

import app.adapter.MyVehicleAdapter;

import app.functions.Function1;

import app.ui.binding.MyVehicleBinding;

import unnamed.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the my-vehicles screen. A non-empty list shows the RecyclerView and hides the no-cars
 * text, and an empty list does the reverse.
 */
public final class VehicleListBinder extends ka.j_2 implements Function1 {
    public final List<VehicleItem> vehicles;

    public VehicleListBinder(ArrayList list) {
        super(1);
        this.vehicles = list;
    }

    @Override
    public final Object invoke(Object o) {
        MyVehicleBinding myVehicleBinding = (MyVehicleBinding) o;
        ka.i_2.f("$this$accessViews", myVehicleBinding);
        if (!this.vehicles.isEmpty()) {
            AppCompatTextView appCompatTextView = myVehicleBinding.noCarsTv;
            ka.i_2.e("noCarsTv", appCompatTextView);
            ViewUtils.hide(appCompatTextView);
            RecyclerView recyclerView = myVehicleBinding.myVehiclesRv;
            ka.i_2.e("myVehiclesRv", recyclerView);
            ViewUtils.show(recyclerView);
            // With no adapter attached, the list is shown but stays unfilled.
            MyVehicleAdapter myVehicleAdapter = (MyVehicleAdapter) recyclerView.getAdapter();
            if (myVehicleAdapter != null) {
                // The same list instance is passed as both items and current items.
                myVehicleAdapter.setItems(this.vehicles);
                myVehicleAdapter.setCurrentItems(this.vehicles);
                myVehicleAdapter.f();
                return y9.k_2.a;
            }
            return y9.k_2.a;
        }
        AppCompatTextView appCompatTextView2 = myVehicleBinding.noCarsTv;
        ka.i_2.e("noCarsTv", appCompatTextView2);
        ViewUtils.show(appCompatTextView2);
        RecyclerView recyclerView2 = myVehicleBinding.myVehiclesRv;
        ka.i_2.e("myVehiclesRv", recyclerView2);
        ViewUtils.hide(recyclerView2);
        return y9.k_2.a;
    }
}
