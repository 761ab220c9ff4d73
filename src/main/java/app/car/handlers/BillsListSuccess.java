/*
 * Handles the bills-list response: when the response carries a parameter list, it shows the column
 * headers and binds the list to a vertical RecyclerView through BillsAdapter. Otherwise it shows
 * only the nothing-found text.
 */
package app.car.handlers;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.ui.fragment.car.BillsListFragment;

import app.ui.binding.BillsListBinding;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.adapter.BillsAdapter;

import util.RecyclerViewUtils;

import unnamed.ViewUtils;

import kotlin.Unit;

import java.util.List;

public final class BillsListSuccess extends Lambda implements Function1 {
    public final BillsListFragment fragment;
    public final BillsListBinding binding;

    public BillsListSuccess(BillsListFragment fragment, BillsListBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        // The cast is unchecked, so a parameters object that is not a List throws
        // ClassCastException here.
        List list = (List) (response != null ? response.getParameters() : null);
        BillsListBinding binding = this.binding;
        // A non-null but empty list still takes this branch, so the headers appear, the adapter is
        // empty and the nothing-found text stays hidden.
        if (list != null) {
            this.fragment.beginTransition(null);
            AppCompatTextView nothingFoundTv = binding.nothingFoundTv;
            ViewUtils.hide(nothingFoundTv);
            AppCompatTextView amountTv = binding.amountTv;
            ViewUtils.show(amountTv);
            AppCompatTextView dateTv = binding.dateTv;
            ViewUtils.show(dateTv);
            AppCompatTextView cityTv = binding.cityTv;
            ViewUtils.show(cityTv);
            RecyclerView billsRv = binding.billsRv;
            RecyclerViewUtils.setupVertical(billsRv);
            billsRv.setAdapter(new BillsAdapter(list));
        } else {
            AppCompatTextView nothingFoundTv = binding.nothingFoundTv;
            ViewUtils.show(nothingFoundTv);
        }
        return Unit.INSTANCE;
    }
}
