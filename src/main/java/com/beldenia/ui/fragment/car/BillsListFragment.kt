/*
 * Shows the bills list screen, inflated through BillsListInflater. When the view is ready it
 * passes the fragment and selectedBillId to CarTollBillsListCall and applies the result with
 * withBinding.
 */
package com.beldenia.ui.fragment.car

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.BillsListBinding
import app.car.handlers.CarTollBillsListCall
import app.ui.listeners.BaseFragment

class BillsListFragment : BaseFragment<BillsListBinding>() {
    /**
     * This must be set before onViewReady runs. If it is still null, no call is made.
     */
    @JvmField
    var selectedBillId: Long? = null
    override fun getTitle2(): String {
        return "لیست قبوض"
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> BillsListBinding {
        return BillsListInflater
    }

    override fun onViewReady() {
        selectedBillId?.let { CarTollBillsListCall(this, it) }?.let { withBinding(it) }
    }
}
