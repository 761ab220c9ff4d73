/*
 * Shows a list of tax groups in a bottom sheet with a confirm button. populate gives the recycler
 * a vertical layout and a TaxGroupAdapter whose selections go to a TaxGroupSelectHandler holding
 * this sheet. It also wires the confirm button to an ActionClickListener2 that holds this sheet as
 * well. Both listeners can reach the public onTaxGroupSelected and selectedGroup fields through
 * the sheet they hold.
 */
package app.ui.sheet;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TaxGroupAdapter;
import app.ui.binding.SelectEstateSheetBinding;
import app.car.handlers.TaxGroupSelectionHandler;
import app.ui.listeners.ActionClickListener2;

import com.beldenia.model.api.TaxGroup;
import com.beldenia.ui.activity.MainActivity;

import kotlin.jvm.functions.Function1;
import util.RecyclerViewUtils;
import kotlin.Unit;

import java.util.List;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TaxGroupSheet
        extends BindingBottomSheet<SelectEstateSheetBinding> {
    public static final int DEFAULT_VALUE = 0;
    public final MainActivity activity;
    public final Function1<? super TaxGroup, Unit> onTaxGroupSelected;
    public TaxGroup selectedGroup;
    public final List<TaxGroup> taxGroups;

    public TaxGroupSheet(MainActivity mainActivity, List list, TaxGroupSelectionHandler taxGroupSelectionHandler) {
        super(mainActivity);
        // A null list throws before any field is assigned.
        Intrinsics.checkNotNullParameter(list, "taxGroupList");
        this.activity = mainActivity;
        this.taxGroups = list;
        this.onTaxGroupSelected = taxGroupSelectionHandler;
    }

    @Override
    public final Function1<LayoutInflater, SelectEstateSheetBinding> getInflater() {
        return Inflater.INSTANCE;
    }

    @Override
    public final void populate() {
        RecyclerView recyclerView = ((SelectEstateSheetBinding) this.getBinding()).estateRecycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.estateRv");
        // The layout manager is set first and the adapter afterwards, on the same recycler.
        RecyclerViewUtils.setLinearLayout(recyclerView);
        recyclerView = ((SelectEstateSheetBinding) this.getBinding()).estateRecycler;
        // The selection handler and the confirm listener built after it both receive this sheet,
        // which is how they reach its callback and selection.
        TaxGroupSelectHandler taxGroupSelectHandler = new TaxGroupSelectHandler(this);
        List<TaxGroup> list = this.taxGroups;
        recyclerView.setAdapter(new TaxGroupAdapter(list, taxGroupSelectHandler));
        ((SelectEstateSheetBinding) this.getBinding()).confirmButton.setOnClickListener(new ActionClickListener2(5, this));
    }

    public static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final Inflater INSTANCE = new Inflater();

        @Override
        public final Object invoke(Object o) {
            LayoutInflater inflater = (LayoutInflater) o;
            Intrinsics.checkNotNullParameter(inflater, "p0");
            // Inflation is handed to the binding's static inflate method.
            return SelectEstateSheetBinding.inflate(inflater);
        }

        public Inflater() {
            super(1, SelectEstateSheetBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetSelectEstateBinding;", 0);
        }
    }
}
