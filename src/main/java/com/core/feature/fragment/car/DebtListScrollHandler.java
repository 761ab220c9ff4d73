package com.core.feature.fragment.car;

import com.beldenia.ui.fragment.car.TrafficTollFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Scrolling the toll list: when the last loaded debt shows and more remain (isLoaded is false), the
 * next page is asked; isLoaded stays set until its answer comes.
 */
public final class DebtListScrollHandler extends Lambda implements Function1 {
    public final TrafficTollFragment fragment;

    public DebtListScrollHandler(TrafficTollFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        if (!fragment.isLoaded && position >= TrafficTollFragment.access$getDebtItems$p(fragment).size() - 1) {
            TrafficTollFragment.access$setLoaded$p(fragment, true);
            TrafficTollFragment.access$requestDebtInquiry(fragment, fragment.pageNumber + 1);
        }
        return Unit.INSTANCE;
    }
}
