/*
 * Prepares the vehicle list on a MyVehicleBinding. It sets up the RecyclerView through
 * RecyclerViewUtils, adds a divider drawable, and attaches a MyVehicleAdapter whose clicks go to a
 * VehicleListClickHandler bound to this fragment.
 */
package app.car.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.ui.fragment.car.MyVehicleFragment;

import app.adapter.MyVehicleAdapter;
import app.ui.binding.MyVehicleBinding;

import kotlin.jvm.functions.Function1;

import util.RecyclerViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MyVehicleListSetupHandler extends Lambda implements Function1 {
    public final MyVehicleFragment fragment;

    @Override
    public final Object invoke(Object value) {
        MyVehicleBinding binding = (MyVehicleBinding) value;
        Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
        RecyclerView myVehiclesRv = binding.myVehiclesRv;
        Intrinsics.checkNotNullExpressionValue(myVehiclesRv, "myVehiclesRv");
        RecyclerViewUtils.initRecyclerView(myVehiclesRv);
        RecyclerViewUtils.addDividerDecoration(myVehiclesRv, com.beldenia.R.drawable.divider);
        // Each run sets a new adapter instance in place of any earlier one, so the click handler
        // always refers to the fragment given here.
        myVehiclesRv.setAdapter(new MyVehicleAdapter(new VehicleListClickHandler(this.fragment)));
        return Unit.INSTANCE;
    }

    public MyVehicleListSetupHandler(MyVehicleFragment myVehicleFragment) {
        super(1);
        this.fragment = myVehicleFragment;
    }
}
