/*
 * Ignores its argument, sets the fragment's subtitle to the vehicle name captured at construction,
 * shows a fixed toast through the main activity and sets fixed text on the binding's action
 * button.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VehicleDetailsCallback extends Lambda implements Function1 {
    public final VehicleDetailsFragment fragment;
    /**
     * Copied into the fragment's subtitle on each invocation.
     */
    public final String vehicleName;

    public VehicleDetailsCallback(VehicleDetailsFragment vehicleDetailsFragment, String str) {
        super(1);
        this.fragment = vehicleDetailsFragment;
        this.vehicleName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.vehicleName;
        VehicleDetailsFragment fragment = this.fragment;
        fragment.subtitle = str;
        fragment.getMainActivity().showToast("کارت خودرو با موفقیت بارگذاری شد");
        VehicleDetailsFragment.getBinding(fragment).actionButton.setText("مشاهده");
        return Unit.INSTANCE;
    }
}
