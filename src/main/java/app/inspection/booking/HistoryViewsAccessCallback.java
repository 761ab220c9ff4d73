/*
 * Wires the history screen's views once its binding is available. The back button gets a
 * ClickHandler built with the fragment and binding, and the history list gets a position listener
 * that drives paging through HistoryScrollPagingCallback.
 */
package app.inspection.booking;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.ui.fragment.technical_inspection.TechnicalInspectionHistoryFragment;

import app.ui.binding.TechnicalInspectionHistoryBinding;

import app.adapter.ClickHandler;

import app.media.RecyclerViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryViewsAccessCallback extends Lambda<Unit> implements  Function1<TechnicalInspectionHistoryBinding, Unit> {
    private final TechnicalInspectionHistoryFragment historyFragment;

    @Override
    public final Unit invoke(TechnicalInspectionHistoryBinding binding) {
        {
            TechnicalInspectionHistoryFragment fragment2 = this.historyFragment;
            binding.backButton.setOnClickListener(new ClickHandler(24, fragment2, binding));
            RecyclerView historyRv = binding.historyRv;
            // Every position the list reports is passed to the paging callback, which decides for
            // itself whether another page is due.
            RecyclerViewKt.addPositionListener(historyRv, (Function1<Integer, Unit>) (new HistoryScrollPagingCallback(fragment2)));
            return Unit.INSTANCE;
        }
    }

    public HistoryViewsAccessCallback(TechnicalInspectionHistoryFragment historyFragment) {
        super(1);
        this.historyFragment = historyFragment;
    }
}
