package app.booking;

import com.beldenia.ui.fragment.book_plan.SelectCarFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Receives scroll positions and requests the next page near the end of the car list.
 */
public final class SelectCarScrollListener extends Lambda implements Function1 {
    public final SelectCarFragment fragment;

    public SelectCarScrollListener(SelectCarFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int position = ((Number) value).intValue();
        SelectCarFragment fragment = this.fragment;
        // Loads the next page once the last item is reached.
        if (position >= fragment.vehicles.size() - 1 && !fragment.isLoading) {
            long planId = fragment.page;
            // Nothing more is requested once all the vehicles the service counts are loaded.
            if (fragment.vehicles.size() < fragment.totalItems) {
                fragment.isLoading = true;
                long nextPlanId = fragment.planId = planId + 1L;
                fragment.withBinding(new SelectCarVehicleRequest(fragment, nextPlanId));
            }
        }
        return Unit.INSTANCE;
    }
}
