/*
 * A fragment screen that gives BaseFragment its layout resource and an empty title, and empties
 * its view cache when its view is torn down.
 */
package com.beldenia.ui.fragment.belronex.child;

import com.core.ui.BaseFragment;
import com.beldenia.R;

import java.util.HashMap;

public final class FirstBelronexFragment extends BaseFragment {
    public HashMap cachedViews;

    @Override // com.core.ui.BaseFragment
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // com.core.ui.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_belronex_first;
    }

    @Override // com.core.ui.BaseFragment
    public String getTitle() {
        return "";
    }

    @Override // com.core.ui.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base teardown. When cachedViews was never created, the
        // null check makes this step do nothing.
        clearFindViewByIdCache();
    }
}
