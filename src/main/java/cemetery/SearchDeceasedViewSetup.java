/*
 * Wires the click listeners of the deceased search views to the search fragment when run against
 * the binding. The primary and secondary action views get listeners built from the fragment alone;
 * the search action view's listener also receives the binding.
 */
package cemetery;

import app.adapter.ViewClickListener;

import com.beldenia.ui.fragment.cemetry.SearchDeceasedFragment;

import app.ui.binding.DeceasedSearchBinding;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ClickDispatcher;

import kotlin.Unit;

public final class SearchDeceasedViewSetup extends Lambda<Unit> implements Function1<DeceasedSearchBinding, Unit> {
    public final SearchDeceasedFragment this$0;

    public SearchDeceasedViewSetup(SearchDeceasedFragment searchDeceasedFragment) {
        super(1);
        this.this$0 = searchDeceasedFragment;
    }

    @Override
    public final Unit invoke(DeceasedSearchBinding $this$accessViews) {
        Intrinsics.checkNotNullParameter($this$accessViews, "$this$accessViews");
        SearchDeceasedFragment searchDeceasedFragment = this.this$0;
        // The integer first arguments are passed unchanged to the shared listener classes, which
        // receive the same fragment in each case.
        $this$accessViews.primaryActionView.setOnClickListener(new ActionClickListener2(21, searchDeceasedFragment));
        $this$accessViews.secondaryActionView.setOnClickListener(new ClickDispatcher(24, searchDeceasedFragment));
        $this$accessViews.searchActionView.setOnClickListener(new ViewClickListener(14, $this$accessViews, searchDeceasedFragment));
        return Unit.INSTANCE;
    }
}
