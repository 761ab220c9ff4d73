/*
 * Shows a list of regions supplied by the caller in a bottom sheet. The constructor stores the
 * list reference and a RegionSelectedHandler as onSelect. populate sets up regionRecycler and
 * attaches a GardaLorRegionAdapter over regions. No selection state is kept on the sheet, so the
 * chosen region exists only as the value handed on from the tap handler.
 */
package app.ui.sheet;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GardaLorRegionAdapter;
import app.ui.binding.RegionSheetBinding;
import app.gardalor.RegionSelectedHandler;
import util.RecyclerViewUtils;

import com.beldenia.model.api.GardaLorRegionsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bottom sheet listing public supervision regions. Each tap goes to
 * GardaLorRegionSelectHandler, which gets this sheet and onSelect with it.
 */
public final class GardaLorRegionSheet extends BindingBottomSheet<RegionSheetBinding> {
    /**
     * Typed as a function of GardaLorRegionsItem, though the constructor only ever stores a
     * RegionSelectedHandler here.
     */
    public final Function1<GardaLorRegionsItem, Unit> onSelect;
    /**
     * The caller's ArrayList reference, shared with the adapter rather than copied.
     */
    public final List<GardaLorRegionsItem> regions;

    public GardaLorRegionSheet(Context context, ArrayList<GardaLorRegionsItem> list, RegionSelectedHandler regionSelectedHandler) {
        super(context);
        this.regions = list;
        this.onSelect = regionSelectedHandler;
    }

    @Override
    public final Function1<LayoutInflater, RegionSheetBinding> getInflater() {
        return Inflater.INSTANCE;
    }

    @Override
    public final void populate() {
        RecyclerView recyclerView = ((RegionSheetBinding) getBinding()).regionRecycler;
        RecyclerViewUtils.setup(recyclerView);
        ((RegionSheetBinding) getBinding()).regionRecycler.setAdapter(new GardaLorRegionAdapter(this.regions, new GardaLorRegionSelectHandler(this)));
    }

    /**
     * A function reference to RegionSheetBinding.inflate, kept as the single shared instance that
     * getInflater returns.
     */
    public static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final Inflater INSTANCE = new Inflater();

        public Inflater() {
            super(1, RegionSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetRegionBinding;", 0);
        }

        @Override
        public final Object invoke(Object o) {
            LayoutInflater layoutInflater = (LayoutInflater) o;
            return RegionSheetBinding.inflate(layoutInflater);
        }
    }
}
