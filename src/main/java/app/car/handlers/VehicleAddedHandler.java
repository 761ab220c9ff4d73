/*
 * Handles a successful add-vehicle reply for AddVehicleFragment. The handler shows a fixed Persian
 * message through the main activity and saves the string "true" under "pref_is_vehicle_added" in
 * the activity's preferences. It then pops the fragment. The reply's parameters carry nothing it
 * uses.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.AddVehicleFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleAddedHandler extends Lambda implements Function1 {

    public final AddVehicleFragment fragment;

    public VehicleAddedHandler(AddVehicleFragment addVehicleFragment) {
        super(1);
        this.fragment = addVehicleFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse ayanResponse = wrappedPackage.getResponse();
        Void parameters = ayanResponse != null ? (Void) ayanResponse.getParameters() : null;
        AddVehicleFragment addVehicleFragment = this.fragment;
        addVehicleFragment.getMainActivity().showMessage("خودرو با موفقیت اضافه شد.");
        // The flag is written before pop because requireActivity needs the fragment still
        // attached; the value is stored as the string "true", not a boolean.
        AppUtils.putString(AppUtils.getPreferences(addVehicleFragment.requireActivity()), "pref_is_vehicle_added", "true");
        addVehicleFragment.pop();
        return Unit.INSTANCE;
    }
}
