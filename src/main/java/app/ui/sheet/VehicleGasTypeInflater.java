/*
 * Builds the vehicle gas-type sheet's binding. It inflates the layout unattached and requires a
 * title text view and the gas-type RecyclerView. It then wraps the LinearLayout root together with
 * the RecyclerView. A missing view raises an exception that names it.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VehicleGasTypeSheetBinding;
import com.beldenia.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VehicleGasTypeInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared stateless instance, returned by VehicleGasTypeSheet.getInflater.
     */
    public static final VehicleGasTypeInflater INSTANCE = new VehicleGasTypeInflater();

    public VehicleGasTypeInflater() {
        // Reference metadata only; invoke does not call the named method.
        super(1, VehicleGasTypeSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetSelectVehicleGasTypeBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View view = inflater.inflate(R.layout.bottom_sheet_select_vehicle_gas_type, null, false);

        // Every required view must be present, otherwise the missing one is reported
        int i = R.id.titleTv;
        // The title view is only checked for presence; the binding does not keep it.
        if (((AppCompatTextView) app.caller.ViewFinder.findChildViewById(i, view)) != null) {
            i = R.id.vehicleGasTypeRv;
            RecyclerView recyclerView = (RecyclerView) app.caller.ViewFinder.findChildViewById(i, view);
            if (recyclerView != null) {
                return new VehicleGasTypeSheetBinding((LinearLayout) view, recyclerView);
            }
        }
        // i names the first missing view: if the title is found and the list is absent, it is
        // R.id.vehicleGasTypeRv.
        String resourceName = view.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
