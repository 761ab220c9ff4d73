/*
 * Sets up the transaction list's status filter row. It gives statusRv the default RTL grid layout
 * and an adapter with three fixed status items. Selections are reported to an ItemCallback that
 * holds the binding and the fragment.
 */
package app.profile.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.StatusItem;
import com.beldenia.ui.fragment.profile.TransactionListFragment;

import app.adapter.StatusAdapter;
import app.media.RecyclerViewKt;
import app.ui.binding.TransactionListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

public final class TransactionListAdapterSetup extends Lambda implements Function1 {
    public final TransactionListFragment $this_accessViews;

    public TransactionListAdapterSetup(TransactionListFragment $receiver) {
        super(1);
        this.$this_accessViews = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        TransactionListBinding $this$accessViews = (TransactionListBinding) o;
        RecyclerView recyclerView = $this$accessViews.statusRv;
        RecyclerViewKt.setDefaultRtlGridLayout(recyclerView);
        // The items carry null, Boolean.TRUE and Boolean.FALSE as their second argument; only the
        // first has true as its third. The list is rebuilt on each invoke.
        recyclerView.setAdapter(new StatusAdapter(this.$this_accessViews.getMainActivity(), ViewUtils.toList(new StatusItem[]{new StatusItem("همه", null, true), new StatusItem("موفق", Boolean.TRUE, false), new StatusItem("ناموفق", Boolean.FALSE, false)}), new ItemCallback($this$accessViews, this.$this_accessViews)));
        return Unit.INSTANCE;
    }
}
