/*
 * Shows a list of estates in a bottom sheet for choosing one. populate first sets selected to the
 * first item whose own selected flag is true, or to null if no item is flagged. It then sets up
 * the RecyclerView with a MyEstateAdapter and an EstateSelectHandler for this sheet. The confirm
 * button gets a ClickDispatcher with code 6 and this sheet. onSelect holds the handler given at
 * construction and is not called in this file.
 */
package app.ui.sheet;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MyEstateAdapter;
import app.ui.binding.SelectEstateSheetBinding;
import app.estate.BillsItemSelectedHandler;
import app.ui.listeners.ClickDispatcher;
import util.RecyclerViewUtils;

import com.beldenia.model.api.EstateListItem;
import com.beldenia.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EstateListSheet extends BindingBottomSheet<SelectEstateSheetBinding> {
    public static final int ZERO = 0;
    public final MainActivity activity;
    public final List<EstateListItem> estates;
    public final Function1<? super EstateListItem, Unit> onSelect;
    /**
     * Recomputed from the items' flags on every populate call, which overwrites any earlier value.
     */
    public EstateListItem selected;

    public EstateListSheet(MainActivity mainActivity, List<EstateListItem> list, BillsItemSelectedHandler billsItemSelectedHandler) {
        super(mainActivity);
        this.activity = mainActivity;
        this.estates = list;
        this.onSelect = billsItemSelectedHandler;
    }

    @Override
    public final Function1<LayoutInflater, SelectEstateSheetBinding> getInflater() {
        return Inflater.INSTANCE;
    }

    @Override
    public final void populate() {
        // Preselect the first estate already marked as selected, if any.
        EstateListItem found = null;
        Iterator<EstateListItem> it = this.estates.iterator();
        while (it.hasNext()) {
            EstateListItem next = it.next();
            if (next.getSelected()) {
                found = next;
                // The loop stops at the first match, so when several items are flagged the
                // earliest in list order wins. For example, flags false, true, true pick the
                // second item.
                break;
            }
        }
        // An empty list, or a list with no flagged item, leaves selected null.
        this.selected = found;
        RecyclerView recyclerView = ((SelectEstateSheetBinding) getBinding()).estateRv;
        RecyclerViewUtils.setup(recyclerView);
        ((SelectEstateSheetBinding) getBinding()).estateRv.setAdapter(new MyEstateAdapter(this.estates, new EstateSelectHandler(this)));
        ((SelectEstateSheetBinding) getBinding()).confirmButton.setOnClickListener(new ClickDispatcher(6, this));
    }

    /**
     * The same function-reference inflater as in EstateLandSheet, bound to
     * SelectEstateSheetBinding.inflate, so both sheets build the same binding type.
     */
    public static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final Inflater INSTANCE = new Inflater();

        public Inflater() {
            super(1, SelectEstateSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetSelectEstateBinding;", 0);
        }

        @Override
        public final Object invoke(Object o) {
            LayoutInflater layoutInflater = (LayoutInflater) o;
            return SelectEstateSheetBinding.inflate(layoutInflater);
        }
    }
}
