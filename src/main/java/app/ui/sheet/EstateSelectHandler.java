/*
 * Row-click callback for the estate list sheet that keeps a single selection: a non-null item
 * becomes sheet.selected, the selected flag is cleared on every estate and set on the clicked one,
 * and the list is redrawn if it has an adapter. A null item changes nothing.
 */
package app.ui.sheet;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SelectEstateSheetBinding;

import com.beldenia.model.api.EstateListItem;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class EstateSelectHandler extends Lambda implements Function3 {
    public final EstateListSheet sheet;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        EstateListItem item = (EstateListItem) p1;
        int index = ((Number) p2).intValue();
        int viewType = ((Number) p3).intValue();
        if (item != null) {
            this.sheet.selected = item;
            // Clearing all flags first leaves the clicked item as the only one flagged, whatever
            // was selected before.
            Iterator iterator = this.sheet.estates.iterator();

            while (iterator.hasNext()) {
                EstateListItem estate = (EstateListItem) iterator.next();
                estate.setSelected(false);
            }

            item.setSelected(true);
            RecyclerView.Adapter adapter = ((SelectEstateSheetBinding) this.sheet.getBinding()).estateRv.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        return Unit.INSTANCE;
    }

    public EstateSelectHandler(EstateListSheet sheet) {
        super(3);
        this.sheet = sheet;
    }
}
