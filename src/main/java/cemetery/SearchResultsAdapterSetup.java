/*
 * Prepares the search result list of the information fragment: the RecyclerView is set up through
 * RecyclerViewUtils and then given a BurialPlaceSearchAdapter.
 */
package cemetery;

import app.adapter.BurialPlaceSearchAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.ui.fragment.cemetry.DeceasedInformationFragment;

import app.ui.binding.DeceasedSearchBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.ArrayList;

public final class SearchResultsAdapterSetup extends Lambda<Unit> implements Function1<DeceasedSearchBinding, Unit> {
    public final DeceasedInformationFragment this$0;

    public SearchResultsAdapterSetup(DeceasedInformationFragment deceasedInformationFragment) {
        super(1);
        this.this$0 = deceasedInformationFragment;
    }

    @Override
    public final Unit invoke(DeceasedSearchBinding $this$accessViews) {
        Intrinsics.checkNotNullParameter($this$accessViews, "$this$accessViews");
        RecyclerView searchResultRv = $this$accessViews.searchResultRv;
        // The check fails at once when the binding has no result list.
        Intrinsics.checkNotNullExpressionValue(searchResultRv, "searchResultRv");
        util.RecyclerViewUtils.setUp(searchResultRv);
        // The adapter starts with an empty list. Item clicks go to BurialPlaceClickHandler, which
        // opens the map fragment for the clicked item when its see-on-map view is pressed.
        searchResultRv.setAdapter(new BurialPlaceSearchAdapter(new ArrayList(), new BurialPlaceClickHandler(this.this$0)));
        return Unit.INSTANCE;
    }
}
