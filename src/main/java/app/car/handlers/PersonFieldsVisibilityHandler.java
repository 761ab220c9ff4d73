/*
 * Toggles the person fields of the add-vehicle form from a Boolean. True hides the name label and
 * field and the national-id label and field; false shows all four. The four views always share the
 * same visibility.
 */
package app.car.handlers;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.AddVehicleBinding;

import kotlin.jvm.functions.Function1;

import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PersonFieldsVisibilityHandler extends Lambda implements Function1 {
    public final AddVehicleBinding $this_with;

    public PersonFieldsVisibilityHandler(AddVehicleBinding addVehicleBinding) {
        super(1);
        this.$this_with = addVehicleBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The flag is unboxed directly, so a null argument would throw a NullPointerException
        // before any view changes.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AddVehicleBinding addVehicleBinding = this.$this_with;
        AppCompatTextView appCompatTextView = addVehicleBinding.nameTv;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "nameTv");
        // Visibility is the inverse of the flag. Example: false makes all four views visible, and
        // true makes all four hidden.
        ViewUtils.setVisible(appCompatTextView, !booleanValue);
        AppCompatEditText appCompatEditText = addVehicleBinding.nameEdt;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "nameEdt");
        ViewUtils.setVisible(appCompatEditText, !booleanValue);
        AppCompatTextView appCompatTextView2 = addVehicleBinding.nationalIdTv;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "nationalIdTv");
        ViewUtils.setVisible(appCompatTextView2, !booleanValue);
        AppCompatEditText appCompatEditText2 = addVehicleBinding.nationalIdEt;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "nationalIdEt");
        ViewUtils.setVisible(appCompatEditText2, !booleanValue);
        return Unit.INSTANCE;
    }
}
