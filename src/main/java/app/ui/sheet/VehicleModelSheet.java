/*
 * A bottom sheet that lists vehicle models and reports the one selected. It reuses the select-car
 * binding, shows a fixed title, sets up the recycler, and attaches a VehicleModelAdapter with a
 * VehicleModelSelectHandler. On a tap, that handler dismisses the sheet and invokes
 * onModelSelected, so the result reaches the caller through the handler given to the constructor.
 */
package app.ui.sheet;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VehicleModelAdapter;
import app.quaderen.callbacks.VehicleItemSelectedHandler;
import app.ui.binding.SelectCarSheetBinding;
import util.RecyclerViewUtils;

import com.beldenia.model.api.VehicleModelOutputItem;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleModelSheet extends BindingBottomSheet<SelectCarSheetBinding> {
    /**
     * Model entries shown in the list. The caller's ArrayList is stored as given, without copying
     * it.
     */
    public final List<VehicleModelOutputItem> vehicleModels;
    /**
     * Called with the chosen model after the sheet is dismissed.
     */
    public final Function1<VehicleModelOutputItem, Unit> onModelSelected;
    public final String title;

    @Override
    public final Function1<LayoutInflater, SelectCarSheetBinding> getInflater() {
        return VehicleModelSheetInflater.instance;
    }

    @Override
    public final void populate() {
        (getBinding()).titleText.setText(this.title);
        RecyclerView recyclerView1 = (getBinding()).carsRecycler;
        // The label only names the recycler in the error raised if it is null.
        Intrinsics.checkNotNullExpressionValue(recyclerView1, "binding.carsRv");
        // The common recycler setup runs before the adapter is set.
        RecyclerViewUtils.setupRecycler(recyclerView1);
        RecyclerView recyclerView = (getBinding()).carsRecycler;
        // The handler captures this sheet, so a selection can dismiss it and reach
        // onModelSelected.
        recyclerView.setAdapter(new VehicleModelAdapter(
            this.vehicleModels,
            new VehicleModelSelectHandler(this)
        ));
    }

    public VehicleModelSheet(
        Context context,
        ArrayList localArrayList,
        VehicleItemSelectedHandler onModelSelected
    ) {
        super(context);
        // This constructor has no null check on the list, unlike the other list sheets. A null
        // list is stored and reaches the adapter unchanged.
        this.vehicleModels = localArrayList;
        // The title is fixed and cannot be set by the caller.
        String str = "انتخاب خودرو";
        this.title = str;
        this.onModelSelected = onModelSelected;
    }

    public static final class VehicleModelSheetInflater extends FunctionReferenceImpl implements Function1 {
        public static final VehicleModelSheetInflater instance = new VehicleModelSheetInflater();

        @Override
        public final Object invoke(Object obj) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            // Delegates to the binding's static inflate, which builds the same binding that
            // ParkingPlateSheet uses.
            SelectCarSheetBinding binding = SelectCarSheetBinding.inflate(layoutInflater);
            return binding;
        }
        public VehicleModelSheetInflater() {
            super(1, SelectCarSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetSelectCarBinding;", 0);
        }
    }
}
