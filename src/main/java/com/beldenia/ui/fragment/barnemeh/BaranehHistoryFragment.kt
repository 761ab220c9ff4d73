/*
 * Shows the history screen: it inflates its view binding and, once the view is ready, passes that
 * binding to a BaranehApiCallAction built around this fragment.
 */
package com.beldenia.ui.fragment.barnemeh

import app.ui.listeners.BaseFragment
import app.quaderen.callbacks.BaranehApiCallAction
import app.ui.binding.BaranehHistoryBinding
import android.view.LayoutInflater
import android.view.ViewGroup
class BaranehHistoryFragment : BaseFragment<BaranehHistoryBinding>() {


    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> BaranehHistoryBinding = BaranehHistoryBinding::inflate

    override fun getTitle2() = "سوابق باربرگ"
    override fun onViewReady() {
        withBinding(BaranehApiCallAction(this))
    }


}
