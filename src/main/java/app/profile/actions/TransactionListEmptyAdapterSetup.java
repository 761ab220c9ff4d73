/*
 * Gives the transaction RecyclerView a linear layout and a TransactionListAdapter over an empty
 * list. The list stays empty until rows are supplied elsewhere.
 */
package app.profile.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.ui.fragment.profile.TransactionListFragment;

import app.adapter.TransactionListAdapter;
import app.ui.binding.TransactionListBinding;
import util.RecyclerViewUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransactionListEmptyAdapterSetup extends Lambda implements Function1 {
    public final TransactionListFragment $this_accessViews;

    public TransactionListEmptyAdapterSetup(TransactionListFragment $receiver) {
        super(1);
        this.$this_accessViews = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        TransactionListBinding $this$accessViews = (TransactionListBinding) o;
        RecyclerView recyclerView = $this$accessViews.transactionRv;
        RecyclerViewUtils.setupLinearLayout(recyclerView);
        // A new empty adapter replaces any existing one. TransactionListPagination reads this
        // adapter's item count, so a reset list counts as empty there.
        recyclerView.setAdapter(new TransactionListAdapter(this.$this_accessViews.getMainActivity(), new ArrayList<>()));
        return Unit.INSTANCE;
    }
}
