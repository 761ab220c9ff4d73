package app.car.handlers;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.AddVehicleBinding;

import app.functions.Function1;

import unnamed.ViewUtils;

/**
 * Toggles the name and national ID fields together on the add-vehicle form.
 */
public final class PersonFieldsVisibilityHandler extends ka.j_2 implements Function1 {
    public final AddVehicleBinding $this_with;

    public PersonFieldsVisibilityHandler(AddVehicleBinding addVehicleBinding) {
        super(1);
        this.$this_with = addVehicleBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // true hides all four views (both labels and both inputs), false shows them, so each label
        // always matches its input.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AddVehicleBinding addVehicleBinding = this.$this_with;
        AppCompatTextView appCompatTextView = addVehicleBinding.nameTv;
        ka.i_2.e("nameTv", appCompatTextView);
        ViewUtils.setVisible(appCompatTextView, !booleanValue);
        AppCompatEditText appCompatEditText = addVehicleBinding.nameEdt;
        ka.i_2.e("nameEdt", appCompatEditText);
        ViewUtils.setVisible(appCompatEditText, !booleanValue);
        AppCompatTextView appCompatTextView2 = addVehicleBinding.nationalIdTv;
        ka.i_2.e("nationalIdTv", appCompatTextView2);
        ViewUtils.setVisible(appCompatTextView2, !booleanValue);
        AppCompatEditText appCompatEditText2 = addVehicleBinding.nationalIdEt;
        ka.i_2.e("nationalIdEt", appCompatEditText2);
        ViewUtils.setVisible(appCompatEditText2, !booleanValue);
        return y9.k_2.a;
    }
}
