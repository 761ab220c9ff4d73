package com.beldenia.ui.fragment.belronex

import app.belronex.ui.BillViewsUpdater

/**
 * Text listener of the bill screen's number field: each change refreshes the bill views through
 * BillViewsUpdater (history or results, and the inquiry button's text), as a scan result does.
 */
class InputChangeListener(private val fragment: BaseBillFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.accessViews(BillViewsUpdater(fragment))
    }
}
