/*
 * Fragment with a fixed layout and title, whose view setup and view-cache hooks add nothing beyond
 * the base class.
 */
package com.beldenia.ui.fragment.urban_services;

import com.core.ui.BaseFragment;

public final class UrbanDetailedPlanFragment extends BaseFragment {

    @Override
    public void clearFindViewByIdCache() {

    }

    @Override
    public int getLayoutId() {
        // Layout resource inflated for this screen.
        return (com.beldenia.R.layout.fragment_urban_detailed_plan);
    }

    @Override
    public String getTitle() {
        return "طرح تفصیلی ملک";
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
