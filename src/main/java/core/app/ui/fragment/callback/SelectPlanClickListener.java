/*
 * A tap opens a sheet listing the two plans, and the title of the one chosen goes to
 * PlanSteps.openPlan, which books it only once the screen already has a vehicle selected.
 */
package core.app.ui.fragment.callback;

import android.view.View;

import com.beldenia.model.api.TitleIDItem;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;
import com.beldenia.ui.fragment.book_plan.SelectPlanFragment;

import java.util.Arrays;

import app.ui.sheet.SelectionSheet;
import kotlin.Unit;

/** The plan row of the plan screen: the plans to book (traffic, air pollution); the one tapped opens. */
public final class SelectPlanClickListener implements View.OnClickListener {
    public final SelectPlanFragment fragment;

    public SelectPlanClickListener(SelectPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new SelectionSheet(fragment.requireContext(), "طرح", Arrays.asList(
                new TitleIDItem(0L, BookingPlanFragment.TRAFFIC_PLAN),
                new TitleIDItem(1L, BookingPlanFragment.AIR_POLLUTION_PLAN)), item -> {
            // openPlan gets only the title, so the plan constant itself becomes
            // BookingPlanFragment.title; the ids 0 and 1 go no further from here.
            PlanSteps.openPlan(fragment, item.getTitle());
            return Unit.INSTANCE;
        }).show();
    }
}
