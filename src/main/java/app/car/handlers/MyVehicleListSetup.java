/*
 * Sets up the vehicle list screen once it receives its view binding. A position listener backed by
 * VehicleListPagingLoader is attached to the vehicles RecyclerView. The add-vehicle button's
 * clicks are routed through DispatchClickListener with code 23 and the owning fragment.
 */
package app.car.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.ui.fragment.car.MyVehicleFragment;

import app.ui.binding.MyVehicleBinding;
import app.callbacks.DispatchClickListener;
import app.media.RecyclerViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MyVehicleListSetup extends Lambda implements Function1 {

    public final MyVehicleFragment fragment;

    public MyVehicleListSetup(MyVehicleFragment myVehicleFragment) {
        super(1);
        this.fragment = myVehicleFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MyVehicleBinding myVehicleBinding = (MyVehicleBinding) obj;
        // The binding arrives as the untyped argument of Function1, so it is cast and checked for
        // null before any view is used.
        Intrinsics.checkNotNullParameter(myVehicleBinding, "$this$accessViews");
        RecyclerView recyclerView = myVehicleBinding.myVehiclesRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "myVehiclesRv");
        MyVehicleFragment myVehicleFragment = this.fragment;
        // The loader gets the fragment itself, so list position events reach the fragment rather
        // than this setup object.
        RecyclerViewKt.addPositionListener(recyclerView, new VehicleListPagingLoader(myVehicleFragment));
        myVehicleBinding.addVehicleButton.setOnClickListener(new DispatchClickListener(23, myVehicleFragment));
        return Unit.INSTANCE;
    }
}
