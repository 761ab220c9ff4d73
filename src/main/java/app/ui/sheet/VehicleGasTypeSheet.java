/*
 * Bottom sheet that lists vehicle gas types. It stores the list and a selection callback and uses
 * VehicleGasTypeInflater for its binding. In populate it sets up the RecyclerView with a
 * ProductShowAdapter over the list and a GasTypeSelectHandler bound to this sheet.
 */
package app.ui.sheet;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProductShowAdapter;
import util.RecyclerViewUtils;
import app.inspection.booking.GasTypeSelectedCallback;
import app.ui.binding.VehicleGasTypeSheetBinding;
import com.beldenia.model.api.VehicleGasType;
import com.beldenia.ui.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VehicleGasTypeSheet extends BindingBottomSheet<VehicleGasTypeSheetBinding> {
    public final List<VehicleGasType> gasTypes;
    public final Function1<VehicleGasType, Unit> onGasTypeSelected;

    public VehicleGasTypeSheet(MainActivity activity, ArrayList arrayList, GasTypeSelectedCallback gasTypeSelectedCallback) {
        super(activity);
        // A null list fails at construction; the list is kept as given, not copied.
        Intrinsics.checkNotNullParameter(arrayList, "gasTypeList");
        this.gasTypes = arrayList;
        this.onGasTypeSelected = gasTypeSelectedCallback;
    }

    @Override
    public final Function1<LayoutInflater, VehicleGasTypeSheetBinding> getInflater() {
        return VehicleGasTypeInflater.INSTANCE;
    }

    @Override
    public final void populate() {
        // The binding field is named recyclerView but holds the view with ID vehicleGasTypeRv, as
        // built by the inflater.
        RecyclerView recyclerView = ((VehicleGasTypeSheetBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.vehicleGasTypeRv");

        RecyclerViewUtils.setUpRecycler(recyclerView);
        ((VehicleGasTypeSheetBinding) getBinding()).recyclerView.setAdapter(new ProductShowAdapter(this.gasTypes, new GasTypeSelectHandler(this)));
    }
}
