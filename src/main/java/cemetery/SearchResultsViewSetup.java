/*
 * Attaches a position listener to the search result list, so that reported positions drive paging
 * in the information fragment.
 */
package cemetery;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.ui.fragment.cemetry.DeceasedInformationFragment;

import app.ui.binding.DeceasedSearchBinding;

import app.media.RecyclerViewKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SearchResultsViewSetup extends Lambda<Unit> implements Function1<DeceasedSearchBinding, Unit> {
    public final DeceasedInformationFragment this$0;

    public SearchResultsViewSetup(DeceasedInformationFragment deceasedInformationFragment) {
        super(1);
        this.this$0 = deceasedInformationFragment;
    }

    @Override
    public final Unit invoke(DeceasedSearchBinding $this$accessViews) {
        Intrinsics.checkNotNullParameter($this$accessViews, "$this$accessViews");
        RecyclerView searchResultRv = $this$accessViews.searchResultRv;
        Intrinsics.checkNotNullExpressionValue(searchResultRv, "searchResultRv");
        // Each reported position reaches PageCountIncrementLambda, which loads the next page only
        // when no load is running and more pages are expected; the position value does not affect
        // that decision.
        RecyclerViewKt.addPositionListener(searchResultRv, new PageCountIncrementLambda(this.this$0));
        return Unit.INSTANCE;
    }
}
