/*
 * Shows a list of estate lands in a bottom sheet and records the user's pick. populate sets up the
 * RecyclerView and attaches a SelectEstateLandAdapter over estates. Its EstateLandSelectHandler
 * writes the tapped item into selected and sets the items' flags. The confirm button gets an
 * ActionClickListener with code 4 and this sheet. The adapter receives the caller's list reference
 * itself, so the selection flags are written into the caller's own items.
 */
package app.ui.sheet;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SelectEstateLandAdapter;
import app.ui.binding.SelectEstateSheetBinding;
import app.estate.EstateItemClickHandler;
import app.callbacks.ActionClickListener;
import util.RecyclerViewUtils;

import com.beldenia.model.api.EstateLandInfoItem;
import com.beldenia.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EstateLandSheet extends BindingBottomSheet<SelectEstateSheetBinding> {
    public static final int ZERO = 0;
    public final MainActivity activity;
    public final List<EstateLandInfoItem> estates;
    public final Function1<? super EstateLandInfoItem, Unit> onSelect;
    /**
     * Null until the user taps an item, because this sheet does not preselect from existing flags
     * the way EstateListSheet does.
     */
    public EstateLandInfoItem selected;

    public EstateLandSheet(MainActivity mainActivity, List<EstateLandInfoItem> list, EstateItemClickHandler estateItemClickHandler) {
        super(mainActivity);
        this.activity = mainActivity;
        this.estates = list;
        this.onSelect = estateItemClickHandler;
    }

    @Override
    public final Function1<LayoutInflater, SelectEstateSheetBinding> getInflater() {
        return Inflater.INSTANCE;
    }

    @Override
    public final void populate() {
        RecyclerView recyclerView = ((SelectEstateSheetBinding) getBinding()).estateRv;
        RecyclerViewUtils.setup(recyclerView);
        ((SelectEstateSheetBinding) getBinding()).estateRv.setAdapter(new SelectEstateLandAdapter(this.estates, new EstateLandSelectHandler(this)));
        ((SelectEstateSheetBinding) getBinding()).confirmButton.setOnClickListener(new ActionClickListener(4, this));
    }

    /**
     * A shared function reference to SelectEstateSheetBinding.inflate. The superclass arguments
     * record its arity, owner, name and signature, and invoke casts its one argument to
     * LayoutInflater and delegates.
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
