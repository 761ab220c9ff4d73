/*
 * A fragment screen that gives BaseFragment its layout resource and a fixed title, and empties its
 * view cache when its view is destroyed.
 */
package com.beldenia.ui.fragment.car;

import com.core.ui.BaseFragment;
import com.beldenia.R;

import java.util.HashMap;

public final class MyCarsFragment extends BaseFragment {
    public HashMap cachedViews;

    @Override // com.core.ui.BaseFragment
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        // cachedViews is not created anywhere in this class, so the clear only runs if another
        // class has set the field.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // com.core.ui.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_my_cars;
    }

    @Override // com.core.ui.BaseFragment
    public String getTitle() {
        // The title is a fixed string written as Unicode escapes, and each call returns it
        // unchanged.
        return "\u062e\u0648\u062f\u0631\u0648\u0647\u0627\u06cc \u062a\u062d\u062a \u067e\u0648\u0634\u0634 \u0645\u0646";
    }

    @Override // com.core.ui.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }
}
