/*
 * Triggers loading of the next transaction page from a position reported for the transaction list.
 * When that position is at or past the adapter's last index and no load is running, it advances
 * the fragment's page offset by one and calls loadTransactions.
 */
package app.profile.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.ui.fragment.profile.TransactionListFragment;

import app.ui.binding.TransactionListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransactionListPagination extends Lambda implements Function1 {
    public final TransactionListBinding $binding;
    public final TransactionListFragment $this_accessViews;

    public TransactionListPagination(TransactionListBinding $this_with, TransactionListFragment $receiver) {
        super(1);
        this.$binding = $this_with;
        this.$this_accessViews = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        int position = ((Number) o).intValue();
        RecyclerView.Adapter adapter = this.$binding.transactionRv.getAdapter();
        // Load the next page once the last item is reached.
        if (position >= (adapter != null ? adapter.getItemCount() - 1 : 0)) {
            TransactionListFragment transactionListFragment = this.$this_accessViews;
            // While isLoading is true, repeated positions past the threshold neither advance the
            // offset nor start another load.
            if (!transactionListFragment.isLoading) {
                // The offset is advanced before loadTransactions runs, and it is not rolled back
                // if the load fails.
                transactionListFragment.pageOffset += 1L;
                transactionListFragment.loadTransactions();
            }
        }
        return Unit.INSTANCE;
    }
}
