/*
 * Zero-argument callback for the add-vehicle form. Each invoke reads the binding's checkbox state
 * and its name and national-id fields at that moment, converts the texts with String.valueOf, and
 * passes them with the fragment to AddVehicleFragment.registerVehicle before returning Unit.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.AddVehicleFragment;

import app.ui.binding.AddVehicleBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddVehicleSubmitAction extends Lambda implements Function0 {
    public final AddVehicleFragment fragment;
    public final AddVehicleBinding binding;

    public AddVehicleSubmitAction(AddVehicleFragment addVehicleFragment, AddVehicleBinding addVehicleBinding) {
        super(0);
        this.fragment = addVehicleFragment;
        this.binding = addVehicleBinding;
    }

    @Override
    public final Object invoke() {
        AddVehicleFragment.registerVehicle(this.fragment, this.binding.checkBox.isChecked(), String.valueOf(this.binding.nameEdt.getText()), String.valueOf(this.binding.nationalIdEt.getText()));
        return Unit.INSTANCE;
    }
}
