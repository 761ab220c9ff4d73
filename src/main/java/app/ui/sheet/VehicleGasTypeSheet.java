package app.ui.sheet;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProductShowAdapter;
import util.RecyclerViewUtils;
import app.inspection.booking.GasTypeSelectedCallback;
import app.ui.binding.RecyclerPanelBinding2;
import com.beldenia.model.api.VehicleGasType;
import com.beldenia.ui.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists vehicle gas types; taps are handled by GasTypeSelectHandler bound to this sheet.
 */
public final class VehicleGasTypeSheet extends BindingBottomSheet<RecyclerPanelBinding2> {
    public final List<VehicleGasType> gasTypes;
    public final Function1<VehicleGasType, Unit> onGasTypeSelected;

    public VehicleGasTypeSheet(MainActivity activity, ArrayList arrayList, GasTypeSelectedCallback gasTypeSelectedCallback) {
        super(activity);
        // A null list throws here.
        Intrinsics.checkNotNullParameter(arrayList, "gasTypeList");
        this.gasTypes = arrayList;
        this.onGasTypeSelected = gasTypeSelectedCallback;
    }

    @Override
    public final Function1<LayoutInflater, RecyclerPanelBinding2> getInflater() {
        return VehicleGasTypeInflater.INSTANCE;
    }

    @Override
    public final void populate() {
        RecyclerView recyclerView = ((RecyclerPanelBinding2) getBinding()).recyclerView;
        // The label names vehicleGasTypeRv because the inflater fills recyclerView from that ID.
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.vehicleGasTypeRv");

        RecyclerViewUtils.setUpRecycler(recyclerView);
        ((RecyclerPanelBinding2) getBinding()).recyclerView.setAdapter(new ProductShowAdapter(this.gasTypes, new GasTypeSelectHandler(this)));
    }
}
