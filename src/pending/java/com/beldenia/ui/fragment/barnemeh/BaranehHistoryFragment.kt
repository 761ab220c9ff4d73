package com.beldenia.ui.fragment.barnemeh

import app.ui.listeners.BaseFragment
import app.quaderen.callbacks.BaranehApiCallAction
import databinding.HistoryBinding

class BaranehHistoryFragment : BaseFragment<HistoryBinding>() {


    override fun createBindingInflater() = HistoryBinding::inflate

    override val title2 = "سوابق باربرگ"
    override fun onViewReady() {
        // Loading and showing the history is left entirely to BaranehApiCallAction.
        withBinding(BaranehApiCallAction(this))
    }


}
