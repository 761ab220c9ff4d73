package app.profile.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.StatusItem;
import com.beldenia.ui.fragment.profile.TransactionListFragment;

import app.adapter.StatusAdapter;
import app.ui.binding.TransactionListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a status filter ("همه", "موفق", "ناموفق") of the transaction list: makes it the only
 * selected filter and loads the list again from its first page with it.
 */
public final class ItemCallback extends Lambda implements Function3 {
    public final TransactionListBinding binding;
    public final TransactionListFragment fragment;

    public ItemCallback(TransactionListBinding transactionListBinding, TransactionListFragment transactionListFragment) {
        super(3);
        this.binding = transactionListBinding;
        this.fragment = transactionListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        StatusItem statusItem = (StatusItem) obj;
        // A null item (no row under the tap) changes nothing.
        if (statusItem != null) {
            RecyclerView.Adapter adapter = this.binding.statusRv.getAdapter();
            if (adapter instanceof StatusAdapter) {
                for (Object item : ((StatusAdapter) adapter).currentItems) {
                    ((StatusItem) item).setSelected(false);
                }
            }
            statusItem.setSelected(true);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            this.fragment.setStatusFilter(statusItem);
            this.fragment.resetList();
            this.fragment.loadTransactions();
        }
        return Unit.INSTANCE;
    }
}
