package app.city.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.ReliefCentersItem;
import com.beldenia.ui.fragment.prepared_city.ReliefCentersMapFragment;

import app.adapter.ReliefCentersAdapter;
import app.ui.binding.ReliefCentersBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * A relief-centre category was tapped (rows in ReliefCentersViewsInitializer's order: vaccination,
 * fire stations, emergency safe discharge, crisis support): it becomes the only selected row and the
 * map shows that category's stations around its centre.
 */
public final class ReliefCenterSelectionListener extends Lambda<Unit> implements ReliefCenterClickListener {
    /** The station type of each row (ReliefCentersMapFragment: 1 vaccine, 2 fire, 3 crisis, 4 safe discharge). */
    private static final int[] STATION_TYPES = {1, 2, 4, 3};

    public final ReliefCentersMapFragment fragment;
    public final ReliefCentersBinding binding;

    public ReliefCenterSelectionListener(ReliefCentersMapFragment fragment, ReliefCentersBinding binding) {
        super(3);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Unit invoke(ReliefCentersItem item, Integer viewId, Integer position) {
        // A row tapped while it is being removed reports no position.
        if (item == null || position == null || position < 0) {
            return Unit.INSTANCE;
        }
        RecyclerView.Adapter<?> adapter = this.binding.selectionRv.getAdapter();
        if (adapter instanceof ReliefCentersAdapter) {
            for (ReliefCentersItem row : ((ReliefCentersAdapter) adapter).currentItems) {
                row.setSelected(row == item);
            }
            adapter.notifyDataSetChanged();
        }
        this.fragment.selectStationType(STATION_TYPES[position]);
        return Unit.INSTANCE;
    }
}
