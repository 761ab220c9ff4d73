/*
 * Wires the click listeners of the vehicle details screen and is run through accessViews with the
 * binding as the receiver. Both listeners get the binding and the fragment, so their handlers can
 * reach views and fragment state.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

import app.ui.binding.VehicleDetailsBinding;
import app.callbacks.ActionClickListener;
import app.adapter.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleDetailsViewsInit extends Lambda implements Function1 {
    public final VehicleDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        VehicleDetailsBinding accessViews = (VehicleDetailsBinding) obj;
        Intrinsics.checkNotNullParameter(accessViews, "$this$accessViews");
        VehicleDetailsFragment vehicleDetailsFragment = this.fragment;
        // The integers 13 and 10 are passed unchanged to the listener constructors, which choose
        // their action from them.
        accessViews.uploadButton.setOnClickListener(new ActionClickListener(13, accessViews, vehicleDetailsFragment));
        accessViews.actionButton.setOnClickListener(new ClickHandler(10, accessViews, vehicleDetailsFragment));
        return Unit.INSTANCE;
    }

    public VehicleDetailsViewsInit(VehicleDetailsFragment vehicleDetailsFragment) {
        super(1);
        this.fragment = vehicleDetailsFragment;
    }
}
