/*
 * Fragment that attaches an InquiryClickListener built on itself to the inquiry button, finding
 * views through a lazily created id-to-view map. The map fills only while a root view exists and
 * is emptied on view destruction or explicit clearing, so lookups after recreation reach the new
 * hierarchy.
 */
package com.beldenia.ui.fragment.urban_services;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.beldenia.R;
import com.core.ui.BaseFragment;
import core.app.ui.fragment.urban.InquiryClickListener;

import java.util.HashMap;

public final class UrbanFileStatusFragment extends BaseFragment {
    /**
     * Created on first lookup; keys are boxed view ids.
     */
    public HashMap viewCache;

    @Override
    public void initViews() {
        AppCompatButton appCompatButton = (AppCompatButton) findCachedView(R.id.inquiryTv);
        appCompatButton.setOnClickListener(new InquiryClickListener(this));
    }

    /** Looks up a view in the fragment's root view, caching the result by id. */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Without a root view nothing is cached, so a later call tries again.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            // Emptied so views from the destroyed hierarchy are never returned.
            hashMap.clear();
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return com.beldenia.R.layout.fragment_urban_file_status;
    }

    @Override
    public String getTitle() {
        return "پرونده شهرسازی";
    }
}
