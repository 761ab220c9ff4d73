package app.jalrizo;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TransactionHistoryAdapter;

import com.beldenia.ui.fragment.metro_ticket.MetroTransactionHistoryFragment;

import databinding.FragmentMetroTransactionHistoryBinding;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

import java.util.List;

import unnamed.ViewUtils;
import util.RecyclerViewUtils;

/**
 * Fills the transaction history screen from the returned list.
 */
public final class TransactionHistorySuccess extends ka.j_2 implements Function1 {
    public final /* synthetic */ MetroTransactionHistoryFragment this$0;
    public TransactionHistorySuccess(MetroTransactionHistoryFragment metroTransactionHistoryFragment) {
        super(1);
        this.this$0 = metroTransactionHistoryFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        ka.i_2.f("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        // A null response or null list leaves the view unchanged.
        if (response != null) {
            List transactionHistoryItems = (List) response.getParameters();
            if (transactionHistoryItems != null) {
                MetroTransactionHistoryFragment metroTransactionHistoryFragment = this.this$0;
                metroTransactionHistoryFragment.getClass();
                // An empty list only shows the nothing-found label.
                if (transactionHistoryItems.isEmpty()) {
                    AppCompatTextView appCompatTextView = ((FragmentMetroTransactionHistoryBinding) metroTransactionHistoryFragment.getMainBinding()).nothingFoundTv;
                    ka.i_2.e("binding.nothingFoundTv", appCompatTextView);
                    ViewUtils.show(appCompatTextView);
                } else {
                    AppCompatTextView appCompatTextView2 = ((FragmentMetroTransactionHistoryBinding) metroTransactionHistoryFragment.getMainBinding()).nothingFoundTv;
                    ka.i_2.e("binding.nothingFoundTv", appCompatTextView2);
                    ViewUtils.hide(appCompatTextView2);
                    RecyclerView recyclerView = ((FragmentMetroTransactionHistoryBinding) metroTransactionHistoryFragment.getMainBinding()).rv;
                    ka.i_2.e("binding.rv", recyclerView);
                    RecyclerViewUtils.setUp(recyclerView);
                    ((FragmentMetroTransactionHistoryBinding) metroTransactionHistoryFragment.getMainBinding()).rv.setAdapter(new TransactionHistoryAdapter(metroTransactionHistoryFragment.getMainActivity(), transactionHistoryItems));
                }
            }
        }
        return y9.k_2.a;
    }
}
