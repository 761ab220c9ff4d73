/*
 * Runs when a price-lists request succeeds: it shows the returned price lists in the fragment's
 * recycler view as a single column. Each tap opens a ClassificationFragment through
 * PriceListClickHandler, which links this screen to the classification request flow.
 */
package app.dalvora;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PriceListAdapter;
import app.ui.binding.RecyclerPanelBinding;

import com.beldenia.model.api.MayadinGetPriceListsOutput;
import com.beldenia.model.api.PriceLists;
import com.beldenia.ui.fragment.fruit_markets.NerkhnameFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import java.util.List;

import util.RecyclerViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriceListsLoadedHandler extends Lambda implements Function1 {
    public final NerkhnameFragment fragment;

    public PriceListsLoadedHandler(NerkhnameFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        WrappedPackage wrappedPackage = (WrappedPackage) it;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // A missing response or missing parameters leaves the list untouched.
        if (response != null) {
            final MayadinGetPriceListsOutput parameters = (MayadinGetPriceListsOutput) response.getParameters();
            if (parameters != null) {
                NerkhnameFragment fragment = this.fragment;
                final NerkhnameFragment this$0 = fragment;
                // The list goes to the adapter exactly as received, including when it is empty.
                final List<PriceLists> priceLists = parameters.getPriceLists();
                RecyclerView nerkhnameRv = ((RecyclerPanelBinding) this$0.getMainBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(nerkhnameRv, "binding.nerkhnameRv");
                // Linear setup and a fresh adapter are applied on every successful reply,
                // replacing any earlier adapter.
                RecyclerViewUtils.setUpLinear(nerkhnameRv);
                ((RecyclerPanelBinding) this$0.getMainBinding()).recyclerView.setAdapter(new PriceListAdapter(priceLists, new PriceListClickHandler(this$0)));
            }
        }
        return Unit.INSTANCE;
    }
}
