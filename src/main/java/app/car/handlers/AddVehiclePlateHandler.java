/*
 * Turns a picked index into a plate code: it reads that entry's ID from the fragment's letters
 * list, stores it as a two-character code in carPlate, and moves focus to the plate's third part
 * when that part is still empty and the first part has text.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.AddVehicleFragment;

import app.ui.binding.AddVehicleBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dispatch.UiDispatcher;

public final class AddVehiclePlateHandler extends Lambda implements Function1 {
    public final AddVehicleFragment fragment;
    public final AddVehicleBinding binding;

    public AddVehiclePlateHandler(AddVehicleFragment fragment, AddVehicleBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object it) {
        int index = ((Number)it).intValue();
        AddVehicleFragment fragment = this.fragment;
        String letterCode;
        // An ID whose decimal text is one character gets a leading zero, so ID 7 becomes "07"
        // while ID 12 stays "12".
        if (String.valueOf(fragment.letters.get(index).getID()).length() == 1) {
            letterCode = "0" + fragment.letters.get(index).getID();
        } else {
            letterCode = String.valueOf(fragment.letters.get(index).getID());
        }

        fragment.carPlate = letterCode;
        AddVehicleBinding binding;
        if ((binding = this.binding).carPlateThirdPartEdt.getValue().length() == 0) {
            binding = this.binding;
            if (binding.carPlateFirstPartEdt.getValue().length() > 0) {
                binding = this.binding;
                binding.carPlateThirdPartEdt.requestFocus();
                // Focus moves only in this case, and PlatePinviewSetup is posted through
                // UiDispatcher with 100L instead of running inline.
                UiDispatcher.post(100L, new PlatePinviewSetup(this.fragment, this.binding));
            }
        }

        return Unit.INSTANCE;
    }
}
