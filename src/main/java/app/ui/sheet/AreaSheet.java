/*
 * A bottom sheet that lists areas in a RecyclerView and reports the one the user taps. populate
 * configures the list and gives a GardaLorAreaAdapter the area list together with an
 * AreaSelectHandler bound to this sheet. That handler dismisses the sheet and calls
 * onAreaSelected, so the caller receives the item through the callback passed to the constructor.
 */
package app.ui.sheet;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GardaLorAreaAdapter;
import app.messages.AreaItemBindHandler;
import app.ui.binding.AreaSheetBinding;
import util.RecyclerViewUtils;

import com.beldenia.model.api.GardaLorAreaItem;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AreaSheet extends BindingBottomSheet<AreaSheetBinding> {
    /**
     * Area items shown in the list. The constructor keeps the caller's list as given, without
     * copying it.
     */
    public final List<GardaLorAreaItem> areas;
    /**
     * Receives the picked area. It is invoked by AreaSelectHandler after the sheet is dismissed.
     */
    public final Function1<GardaLorAreaItem, Unit> onAreaSelected;

    public AreaSheet(
        Context context,
        ArrayList localArrayList,
        AreaItemBindHandler onAreaSelected
    ) {
        super(context);
        // A null list fails here with the name "areaList", before the sheet is used.
        Intrinsics.checkNotNullParameter(localArrayList, "areaList");
        this.areas = localArrayList;
        this.onAreaSelected = onAreaSelected;
    }

    @Override
    public final Function1<LayoutInflater, AreaSheetBinding> getInflater() {
        return AreaSheetInflater.instance;
    }

    @Override
    public final void populate() {
        AreaSheetBinding areaSheetBinding = (getBinding());
        RecyclerView recyclerView1 = areaSheetBinding.areaRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView1, "areaRv");
        // The recycler is set up before the adapter is attached in the lines below.
        RecyclerViewUtils.setupRecycler(recyclerView1);
        // The handler keeps a reference to this sheet, so a selection can both dismiss it and
        // reach onAreaSelected.
        GardaLorAreaAdapter gardaLorAreaAdapter = new GardaLorAreaAdapter(
            this.areas,
            new AreaSelectHandler(this)
        );
        RecyclerView recyclerView = areaSheetBinding.areaRv;
        recyclerView.setAdapter(gardaLorAreaAdapter);
    }

    public static final class AreaSheetInflater extends FunctionReferenceImpl implements Function1 {
        public static final AreaSheetInflater instance = new AreaSheetInflater();

        @Override
        public final Object invoke(Object obj) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            // Delegates to the binding's own static inflate, unlike sheets that look up each view
            // by hand.
            AreaSheetBinding binding = AreaSheetBinding.inflate(layoutInflater);
            return binding;
        }
        public AreaSheetInflater() {
            super(1, AreaSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetAreaBinding;", 0);
        }
    }
}
