/*
 * Shows a bill's payment history by choosing one of two view loaders from the bill type and
 * handing the binding to it.
 */
package com.beldenia.ui.fragment.estate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import app.ui.binding.BillHistoryBinding
import com.beldenia.model.api.Bill
import app.estate.BillPaymentHistoryLoader
import app.estate.EstateBillHistoryViewsLoader

class EstateBillHistoryFragment : BaseFragment<BillHistoryBinding>() {
    @JvmField
    var bill: Bill? = null
    @JvmField
    var filter: String? = null

    override fun getTitle2(): String = "سوابق پرداخت"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> BillHistoryBinding =
        BillHistoryBinding::inflate

    /**
     * A null bill also takes the first branch, because each comparison with a null type is true.
     */
    override fun onViewReady() {
        // Bill types 5 to 8 use their own history views
        if (bill?.billTypeID != 5L && bill?.billTypeID != 6L && bill?.billTypeID != 7L && bill?.billTypeID != 8L) {
            withBinding(BillPaymentHistoryLoader(this))
            return
        }
        withBinding(EstateBillHistoryViewsLoader(this))
    }
}
