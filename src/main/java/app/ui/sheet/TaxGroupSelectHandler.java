/*
 * Click callback for the tax-group list. It makes the tapped group the owner sheet's only selected
 * group, redraws the estate recycler's rows and records the group in selectedGroup. The two
 * position arguments are unboxed and then ignored.
 */
package app.ui.sheet;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SelectEstateSheetBinding;
import com.beldenia.model.api.TaxGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class TaxGroupSelectHandler extends Lambda implements Function3 {
    public final TaxGroupSheet owner;

    public TaxGroupSelectHandler(TaxGroupSheet taxGroupSheet) {
        super(3);
        this.owner = taxGroupSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TaxGroup taxGroup = (TaxGroup) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        // A null group changes nothing.
        if (taxGroup != null) {
            TaxGroupSheet taxGroupSheet = this.owner;
            // Only one tax group can be selected at a time
            Iterator<TaxGroup> it = taxGroupSheet.taxGroups.iterator();
            while (it.hasNext()) {
                it.next().setSelected(false);
            }
            // This is set after all flags are cleared, so the tapped group ends up as the only
            // selected one, even if it was already selected.
            taxGroup.setSelected(true);

            RecyclerView.Adapter adapter = ((SelectEstateSheetBinding) taxGroupSheet.getBinding()).estateRecycler.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            taxGroupSheet.selectedGroup = taxGroup;
        }
        return Unit.INSTANCE;
    }
}
