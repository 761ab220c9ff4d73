package core.app.ui.fragment.callback;

import android.view.View;

import com.beldenia.ui.fragment.book_plan.SelectPlanFragment;

/** The drop-down icon of the plan screen: the list of the user's vehicles to pick from. */
public final class DropdownClickListener implements View.OnClickListener {
    public final SelectPlanFragment fragment;

    public DropdownClickListener(SelectPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PlanSteps.pickVehicle(fragment);
    }
}
