/*
 * Shows a fixed text message on MetroLinesFragment through showMessage and returns Unit.
 */
package com.beldenia.ui.fragment.metro;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryLinesAction extends Lambda implements Function0 {
    public final MetroLinesFragment fragment;

    public RetryLinesAction(MetroLinesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.showMessage("\u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
        return Unit.INSTANCE;
    }
}
