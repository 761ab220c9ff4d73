package app.profile.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.belronex.ui.ClickActionListener;
import app.media.RecyclerViewKt;
import app.signup.ViewClickListener;
import app.signup.ViewClickListener2;
import app.ui.binding.TransactionListBinding;

import com.beldenia.ui.fragment.profile.TransactionListFragment;

import app.functions.Function1;

/**
 * Sets up the transaction list once its binding exists; every listener is given the same fragment.
 */
final public class TransactionListViewsInit extends ka.j_2 implements Function1 {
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
        // The position listener on transactionRv gets both the binding and the fragment through
        // TransactionListPagination.
        RecyclerViewKt.addPositionListener(recyclerView, new TransactionListPagination(transactionListBinding, fragment));
        transactionListBinding.primaryActionView.setOnClickListener(new ClickActionListener(9, fragment));
        transactionListBinding.secondaryActionView.setOnClickListener(new ViewClickListener(9, fragment));
        transactionListBinding.tertiaryActionView.setOnClickListener(new ViewClickListener2(6, fragment));
        return y9.k_2.a;
    }
}
