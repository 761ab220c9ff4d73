/*
 * Fills the transaction history screen from a successful response. The response parameters are
 * taken as the list of items. An empty list shows the nothing-found text. A non-empty list hides
 * that text, sets up the recycler view and gives it a new TransactionHistoryAdapter built from the
 * main activity and the items. A null response or null parameters leave the views unchanged.
 */
package app.jalrizo;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TransactionHistoryAdapter;

import com.beldenia.ui.fragment.metro_ticket.MetroTransactionHistoryFragment;

import com.beldenia.databinding.FragmentMetroTransactionHistoryBinding;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.List;

import unnamed.ViewUtils;
import util.RecyclerViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionHistorySuccess extends Lambda implements Function1 {
    public final /* synthetic */ MetroTransactionHistoryFragment this$0;
    public TransactionHistorySuccess(MetroTransactionHistoryFragment metroTransactionHistoryFragment) {
        super(1);
        this.this$0 = metroTransactionHistoryFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            // Parameters that are not a List throw a ClassCastException here; the element type is
            // not checked before the items reach the adapter.
            List transactionHistoryItems = (List) response.getParameters();
            if (transactionHistoryItems != null) {
                MetroTransactionHistoryFragment metroTransactionHistoryFragment = this.this$0;
                metroTransactionHistoryFragment.getClass();
                // On an empty list the recycler view is not touched, so it keeps any adapter set
                // by an earlier response.
                if (transactionHistoryItems.isEmpty()) {
                    AppCompatTextView appCompatTextView = ((FragmentMetroTransactionHistoryBinding) metroTransactionHistoryFragment.getMainBinding()).nothingFoundTv;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.nothingFoundTv");
                    ViewUtils.show(appCompatTextView);
                } else {
                    AppCompatTextView appCompatTextView2 = ((FragmentMetroTransactionHistoryBinding) metroTransactionHistoryFragment.getMainBinding()).nothingFoundTv;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.nothingFoundTv");
                    ViewUtils.hide(appCompatTextView2);
                    RecyclerView recyclerView = ((FragmentMetroTransactionHistoryBinding) metroTransactionHistoryFragment.getMainBinding()).rv;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
                    // Setup runs before the adapter is attached. Both steps repeat on every
                    // non-empty response, and each time the previous adapter is replaced.
                    RecyclerViewUtils.setUp(recyclerView);
                    ((FragmentMetroTransactionHistoryBinding) metroTransactionHistoryFragment.getMainBinding()).rv.setAdapter(new TransactionHistoryAdapter(metroTransactionHistoryFragment.getMainActivity(), transactionHistoryItems));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
