/*
 * Builds its list from an area list supplied by the caller. populate sets up areaRv and then
 * attaches a NameListAdapter fed with areas and a GardaLorAreaSelectHandler bound to this sheet.
 * The sheet keeps no selection of its own; the chosen area exists only as the value handed on.
 */
package app.ui.sheet;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NameListAdapter;
import app.ui.binding.AreaSheetBinding;
import app.gardalor.AreaSelectedHandler;
import util.RecyclerViewUtils;

import com.beldenia.model.api.GardaLorAreaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bottom sheet listing public supervision areas. A tapped item dismisses the sheet, then goes to
 * onSelect through GardaLorAreaSelectHandler.
 */
public final class GardaLorAreaSheet extends BindingBottomSheet<AreaSheetBinding> {
    /**
     * This is the caller's ArrayList reference itself, not a copy, and populate passes the same
     * reference to the adapter.
     */
    public final List<GardaLorAreaItem> areas;
    /**
     * Typed as a function of GardaLorAreaItem, though the constructor only ever stores an
     * AreaSelectedHandler here.
     */
    public final Function1<GardaLorAreaItem, Unit> onSelect;

    public GardaLorAreaSheet(Context context, ArrayList<GardaLorAreaItem> list, AreaSelectedHandler areaSelectedHandler) {
        super(context);
        this.areas = list;
        this.onSelect = areaSelectedHandler;
    }

    @Override
    public final Function1<LayoutInflater, AreaSheetBinding> getInflater() {
        return Inflater.INSTANCE;
    }

    @Override
    public final void populate() {
        RecyclerView recyclerView = ((AreaSheetBinding) getBinding()).areaRv;
        RecyclerViewUtils.setup(recyclerView);
        ((AreaSheetBinding) getBinding()).areaRv.setAdapter(new NameListAdapter(this.areas, new GardaLorAreaSelectHandler(this)));
    }

    /**
     * A shared function reference to AreaSheetBinding.inflate. invoke casts its one argument to
     * LayoutInflater and delegates.
     */
    public static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final Inflater INSTANCE = new Inflater();

        public Inflater() {
            super(1, AreaSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetAreaBinding;", 0);
        }

        @Override
        public final Object invoke(Object o) {
            LayoutInflater layoutInflater = (LayoutInflater) o;
            return AreaSheetBinding.inflate(layoutInflater);
        }
    }
}
