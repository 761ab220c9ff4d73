/*
 * Refreshes a bill fragment after a scan: it ignores the scan argument and passes the fragment a
 * BillViewsUpdater built over that same fragment through accessViews.
 */
package com.beldenia.ui.fragment.belronex;

import app.belronex.ui.BillViewsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnScanResult extends Lambda implements Function1 {
    public final BaseBillFragment fragment;

    public OnScanResult(BaseBillFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BaseBillFragment baseBillFragment = this.fragment;
        // The updater is given the same fragment it is handed to, so its work runs against that
        // fragment's views.
        baseBillFragment.accessViews(new BillViewsUpdater(baseBillFragment));
        return Unit.INSTANCE;
    }
}
