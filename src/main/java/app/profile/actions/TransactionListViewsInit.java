/*
 * Wires up the transaction list screen when invoked with its TransactionListBinding. The recycler
 * view gets a position listener backed by TransactionListPagination, and each of the three action
 * views gets a click listener tied to the fragment.
 */
package app.profile.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.belronex.ui.ClickActionListener;
import app.media.RecyclerViewKt;
import app.signup.ViewClickListener;
import app.signup.ViewClickListener2;
import app.ui.binding.TransactionListBinding;

import com.beldenia.ui.fragment.profile.TransactionListFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final public class TransactionListViewsInit extends Lambda implements Function1 {
    public final TransactionListFragment fragment;

    public TransactionListViewsInit(TransactionListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        TransactionListBinding transactionListBinding = (TransactionListBinding) obj;
        RecyclerView recyclerView = transactionListBinding.transactionRv;
        TransactionListFragment fragment = this.fragment;
        // The pagination object holds both the binding and the fragment, so it works with this
        // binding's views.
        RecyclerViewKt.addPositionListener(recyclerView, new TransactionListPagination(transactionListBinding, fragment));
        // Each listener gets a fixed integer along with the fragment. The values are passed as
        // given and are not interpreted here.
        transactionListBinding.primaryActionView.setOnClickListener(new ClickActionListener(9, fragment));
        transactionListBinding.secondaryActionView.setOnClickListener(new ViewClickListener(9, fragment));
        transactionListBinding.tertiaryActionView.setOnClickListener(new ViewClickListener2(6, fragment));
        return Unit.INSTANCE;
    }
}
