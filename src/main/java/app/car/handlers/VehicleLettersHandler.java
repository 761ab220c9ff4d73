/*
 * Success callback for the vehicle letters request on the add-vehicle screen. It stores the
 * returned list on the fragment and fills the letter spinner with each item's name, in the same
 * order. A null response or null parameters leave both the field and the spinner unchanged.
 */
package app.car.handlers;

import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import app.ui.binding.AddVehicleBinding;

import com.beldenia.R;
import com.beldenia.model.api.VehicleLettersOutput;
import com.beldenia.ui.fragment.car.AddVehicleFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleLettersHandler extends Lambda implements Function1 {
    public final AddVehicleFragment vehicleFragment;
    public VehicleLettersHandler(AddVehicleFragment addVehicleFragment) {
        super(1);
        vehicleFragment = addVehicleFragment;
    }

    @Override
    public Object invoke(Object o) {
        WrappedPackage it = (WrappedPackage) o;
        Intrinsics.checkNotNullParameter(it, "it");

        AyanResponse response = it.getResponse();
        List parameters = (List) (response != null ? response.getParameters() : null);
        if (parameters != null) {
            // The adapter below holds names only. Spinner position i matches item i of this stored
            // list.
            vehicleFragment.letters = parameters;
            AppCompatSpinner appCompatSpinner = ((AddVehicleBinding) vehicleFragment.getMainBinding()).letterSpinner;
            Intrinsics.checkNotNullExpressionValue(appCompatSpinner, "binding.letterSpinner");
            List list = parameters;
            // collectionSizeOrDefault returns the list's size as the starting capacity; the 10
            // applies only to values that are not collections.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Each element must be a VehicleLettersOutput. Any other type throws
                // ClassCastException in this loop, after letters has already been assigned.
                arrayList.add(((VehicleLettersOutput) iterator.next()).getName());
            }
            // ArrayAdapter uses this one layout for both the closed spinner and its dropdown rows,
            // because no separate dropdown resource is set.
            appCompatSpinner.setAdapter(new ArrayAdapter(appCompatSpinner.getContext(), R.layout.support_simple_spinner_dropdown_item, arrayList));
        }
        return Unit.INSTANCE;
    }
}
