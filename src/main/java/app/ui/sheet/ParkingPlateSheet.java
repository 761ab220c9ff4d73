/*
 * A bottom sheet that lists the user's vehicle plates and returns the one chosen. populate shows a
 * fixed title and sets up the recycler. It then attaches a ProductAdapter fed with the plate list
 * and a ParkingPlateSelectHandler, which dismisses the sheet and calls onVehicleSelected.
 */
package app.ui.sheet;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProductAdapter;
import app.car.handlers.ParkingPlateResponseHandler;
import app.ui.binding.SelectCarSheetBinding;
import util.RecyclerViewUtils;

import com.beldenia.model.api.ParkingMeterGetVehiclePlateOutput;

import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingPlateSheet extends BindingBottomSheet<SelectCarSheetBinding> {
    /**
     * Plate entries shown in the list. The caller's list is stored as given.
     */
    public final List<ParkingMeterGetVehiclePlateOutput> vehicles;
    /**
     * Called with the chosen plate after the sheet has been dismissed.
     */
    public final Function1<ParkingMeterGetVehiclePlateOutput, Unit> onVehicleSelected;
    public final String title;

    @Override
    public final Function1<LayoutInflater, SelectCarSheetBinding> getInflater() {
        return ParkingPlateSheetInflater.instance;
    }

    @Override
    public final void populate() {
        (getBinding()).titleText.setText(this.title);
        RecyclerView recyclerView1 = (getBinding()).carsRecycler;
        // The label "binding.carsRv" only names the value in the null-check error message.
        Intrinsics.checkNotNullExpressionValue(recyclerView1, "binding.carsRv");
        // The shared recycler setup runs before the adapter is attached.
        RecyclerViewUtils.setupRecycler(recyclerView1);
        RecyclerView recyclerView = (getBinding()).carsRecycler;
        // The handler holds this sheet, so a tap can both dismiss it and reach onVehicleSelected.
        recyclerView.setAdapter(new ProductAdapter(
            this.vehicles,
            new ParkingPlateSelectHandler(this)
        ));
    }

    public ParkingPlateSheet(
        Context context,
        List localList,
        ParkingPlateResponseHandler onVehicleSelected
    ) {
        super(context);
        // A null list fails at construction with the name "carsList".
        Intrinsics.checkNotNullParameter(localList, "carsList");
        // The title is fixed here and cannot be set by the caller.
        String str = "انتخاب خودرو";
        this.title = str;
        this.vehicles = localList;
        this.onVehicleSelected = onVehicleSelected;
    }

    public static final class ParkingPlateSheetInflater extends FunctionReferenceImpl implements Function1 {
        public static final ParkingPlateSheetInflater instance = new ParkingPlateSheetInflater();

        @Override
        public final Object invoke(Object obj) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            SelectCarSheetBinding binding = SelectCarSheetBinding.inflate(layoutInflater);
            return binding;
        }
        public ParkingPlateSheetInflater() {
            super(1, SelectCarSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetSelectCarBinding;", 0);
        }
    }
}
