/*
 * Handles a tap in the estate-land list by making the tapped item the one selection. It stores the
 * item in the owning sheet's selected field, sets only that item's flag, and then redraws the
 * list. Only the first of the three arguments is read, and a null item changes nothing.
 */
package app.ui.sheet;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SelectEstateSheetBinding;
import com.beldenia.model.api.EstateLandInfoItem;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class EstateLandSelectHandler extends Lambda implements Function3 {
    public final EstateLandSheet owner;

    public EstateLandSelectHandler(EstateLandSheet estateLandSheet) {
        super(3);
        this.owner = estateLandSheet;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        EstateLandInfoItem estateLandInfoItem = (EstateLandInfoItem) o;
        if (estateLandInfoItem != null) {
            EstateLandSheet estateLandSheet = this.owner;
            estateLandSheet.selected = estateLandInfoItem;
            // Every flag is cleared first, so once the tapped item is set it is the only flagged
            // entry in estates.
            for (EstateLandInfoItem selected : estateLandSheet.estates) {
                selected.setSelected(false);
            }
            estateLandInfoItem.setSelected(true);
            RecyclerView.Adapter adapter = ((SelectEstateSheetBinding) estateLandSheet.getBinding()).estateRv.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
