/*
 * Runs when a classification request succeeds: it takes the decoded output out of the
 * WrappedPackage and shows its price lists in the fragment's recycler view. The grid is set up and
 * the adapter is replaced on every successful reply, and item taps go to a
 * ClassificationItemClickHandler.
 */
package app.dalvora;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClassificationAdapter;
import app.ui.binding.LinearRecyclerListBinding;

import com.beldenia.model.api.ClassificationPriceLists;
import com.beldenia.model.api.MayadinGetPriceListClassificationOutput;
import com.beldenia.ui.fragment.fruit_markets.ClassificationFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import java.util.List;

import util.RecyclerViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassificationLoadedHandler extends Lambda implements Function1 {
    public final ClassificationFragment fragment;

    public ClassificationLoadedHandler(ClassificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        WrappedPackage wrappedPackage = (WrappedPackage) it;
        MayadinGetPriceListClassificationOutput parameters;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse<MayadinGetPriceListClassificationOutput> response = wrappedPackage.getResponse();
        // A missing response and a response without parameters both end with parameters set to
        // null, and in that case the list is left untouched.
        if (response != null) {
            parameters = response.getParameters();
        } else {
            parameters = null;
        }
        if (parameters != null) {
            ClassificationFragment fragment = this.fragment;
            // The list is passed to the adapter exactly as received, including when it is empty.
            final List<ClassificationPriceLists> classificationPriceLists = parameters.getClassificationPriceLists();
            RecyclerView classificationRv = ((LinearRecyclerListBinding) fragment.getMainBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(classificationRv, "binding.classificationRv");
            // Two columns are used, so, for example, 5 entries fill three rows with one cell left
            // empty in the last row. Setup runs again on each reply.
            RecyclerViewUtils.setUpGrid(classificationRv, 2);
            ((LinearRecyclerListBinding) fragment.getMainBinding()).recyclerView.setAdapter(new ClassificationAdapter(classificationPriceLists, new ClassificationItemClickHandler(fragment)));
        }
        return Unit.INSTANCE;
    }
}
