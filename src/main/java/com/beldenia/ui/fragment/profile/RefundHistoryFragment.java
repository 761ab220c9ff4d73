/*
 * Refund screen fragment that supplies its layout and title and, in initViews, attaches a
 * SubmitRefundClickListener to the submit button; views come from an id cache that onDestroyView
 * empties.
 */
package com.beldenia.ui.fragment.profile;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;


import com.core.ui.BaseFragment;
import app.core.ui.screen.profile.SubmitRefundClickListener;

import com.beldenia.R;

import java.util.HashMap;

public final class RefundHistoryFragment extends BaseFragment {

    public HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns a cached view, or finds and caches it in the root view; returns null when the
     * fragment has no view.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View findViewById = root.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refund_history;
    }

    @Override
    public String getTitle() {
        return "\u0627\u0633\u062a\u0631\u062f\u0627\u062f \u0648\u062c\u0647";
    }

    /**
     * Call only once the view exists, because the button lookup is used without a null check.
     */
    @Override
    public void initViews() {
        ((AppCompatButton) getCachedView(R.id.submitRefundTv)).setOnClickListener(new SubmitRefundClickListener(this));
    }
}
