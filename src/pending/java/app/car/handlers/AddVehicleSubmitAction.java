package app.car.handlers;

import com.beldenia.ui.fragment.car.AddVehicleFragment;

import app.ui.binding.AddVehicleBinding;

/**
 * Submit action. It reads the checkbox and both text inputs at the moment it runs, not when it is
 * created.
 */
public final class AddVehicleSubmitAction extends ka.j_2 implements ja.a_2 {
    public final AddVehicleFragment fragment;
    public final AddVehicleBinding binding;

    public AddVehicleSubmitAction(AddVehicleFragment addVehicleFragment, AddVehicleBinding addVehicleBinding) {
        super(0);
        this.fragment = addVehicleFragment;
        this.binding = addVehicleBinding;
    }

    @Override
    public final Object invoke() {
        AddVehicleFragment.registerVehicle(this.fragment, this.binding.checkBox.isChecked(), String.valueOf(this.binding.vehicleIdInput.getText()), String.valueOf(this.binding.vinInput.getText()));
        return y9.k_2.a;
    }
}
