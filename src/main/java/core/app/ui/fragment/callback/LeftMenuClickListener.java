package core.app.ui.fragment.callback;

import android.view.View;

import com.beldenia.ui.fragment.book_plan.SelectPlanFragment;
import com.beldenia.ui.fragment.car.MyVehicleFragment;

/** The toolbar's left icon on the plan screen: the user's vehicles, to add or manage one. */
public final class LeftMenuClickListener implements View.OnClickListener {
    public final SelectPlanFragment fragment;

    public LeftMenuClickListener(SelectPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openFragment(new MyVehicleFragment(), null);
    }
}
