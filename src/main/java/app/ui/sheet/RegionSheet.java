/*
 * Shows a list of regions, supplied by the caller, as a vertical list inside a bottom sheet.
 * populate sets up the recycler and attaches an adapter whose taps go through RegionSelectHandler.
 * That handler dismisses this sheet and forwards the chosen region to onRegionSelected, the
 * handler given to the constructor.
 */
package app.ui.sheet;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GardaLorRegionAdapter;
import app.ui.binding.RegionSheetBinding;
import app.messages.AddressItemSelectedHandler;

import com.beldenia.model.api.GardaLorRegionsItem;

import kotlin.jvm.functions.Function1;
import util.RecyclerViewUtils;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RegionSheet
        extends BindingBottomSheet<RegionSheetBinding> {
    /**
     * Called with the chosen region after the sheet has been dismissed.
     */
    public final Function1<GardaLorRegionsItem, Unit> onRegionSelected;
    public final List<GardaLorRegionsItem> regions;

    public RegionSheet(Context context, ArrayList arrayList, AddressItemSelectedHandler addressItemSelectedHandler) {
        super(context);
        // A null list throws here, so regions is never null once the sheet exists.
        Intrinsics.checkNotNullParameter(arrayList, "regionList");
        this.regions = arrayList;
        this.onRegionSelected = addressItemSelectedHandler;
    }

    @Override
    public final Function1<LayoutInflater, RegionSheetBinding> getInflater() {
        return Inflater.INSTANCE;
    }

    @Override
    public final void populate() {
        RecyclerView recyclerView = ((RegionSheetBinding) this.getBinding()).regionRecycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.regionRv");
        // The layout manager is set before the adapter, on the same recycler that receives the
        // adapter below.
        RecyclerViewUtils.setLinearLayout(recyclerView);
        recyclerView = ((RegionSheetBinding) this.getBinding()).regionRecycler;
        // The handler keeps a reference to this sheet, so a tap can dismiss it and reach
        // onRegionSelected.
        final RegionSelectHandler regionSelectHandler = new RegionSelectHandler(this);
        List<GardaLorRegionsItem> list = this.regions;
        recyclerView.setAdapter(new GardaLorRegionAdapter(list, regionSelectHandler));
    }

    public static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final Inflater INSTANCE = new Inflater();

        @Override
        public final Object invoke(Object o) {
            LayoutInflater inflater = (LayoutInflater) o;
            Intrinsics.checkNotNullParameter(inflater, "p0");
            // Inflation is handed to the binding's own static inflate method.
            return RegionSheetBinding.inflate(inflater);
        }

        public Inflater() {
            super(1, RegionSheetBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetRegionBinding;", 0);
        }
    }
}
