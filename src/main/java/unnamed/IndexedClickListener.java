package unnamed;

import android.view.View;

import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;
import com.beldenia.ui.fragment.book_plan.SelectPlanFragment;

/**
 * The plan screen's buttons by index: 0 the vehicle name (the list of the user's vehicles to pick
 * from), 1 the next step (the traffic plan booking of the selected vehicle).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final SelectPlanFragment fragment;

    public IndexedClickListener(int index, SelectPlanFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            core.app.ui.fragment.callback.PlanSteps.pickVehicle(fragment);
        } else {
            core.app.ui.fragment.callback.PlanSteps.openPlan(fragment, BookingPlanFragment.TRAFFIC_PLAN);
        }
    }
}
