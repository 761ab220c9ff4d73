/*
 * Scroll position listener that pages the inspection history. It acts when the reported position
 * reaches the last loaded item, no load is running and pageNumber is below retryCount. It then
 * marks loading, advances the page and requests that page for the current vehicle's plate.
 */
package app.inspection.booking;

import com.beldenia.ui.fragment.technical_inspection.TechnicalInspectionHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryScrollPagingCallback extends Lambda<Unit> implements  Function1<Integer, Unit> {
    private final TechnicalInspectionHistoryFragment historyFragment;

    @Override
    public final Unit invoke(Integer position) {
        {
            int index = position.intValue();
            // Load the next page once the last item is reached
            if (index >= this.historyFragment.items.size() - 1 && !this.historyFragment.loading && this.historyFragment.pageNumber < this.historyFragment.retryCount) {
                // Setting loading before the request keeps repeated position events from starting
                // duplicate loads. Example: with 10 items on page 1, position 9 requests page 2
                // only once.
                this.historyFragment.loading = true;
                this.historyFragment.pageNumber = this.historyFragment.pageNumber + 1L;
                if (this.historyFragment.vehicle != null) {
                    this.historyFragment.loadHistory(this.historyFragment.pageNumber, this.historyFragment.vehicle.getPlateNo());
                }
            }
            return Unit.INSTANCE;
        }
    }

    public HistoryScrollPagingCallback(TechnicalInspectionHistoryFragment historyFragment) {
        super(1);
        this.historyFragment = historyFragment;
    }
}
