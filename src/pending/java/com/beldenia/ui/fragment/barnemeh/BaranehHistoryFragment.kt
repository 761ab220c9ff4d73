package com.beldenia.ui.fragment.barnemeh

import app.ui.listeners.BaseFragment
import app.quaderen.callbacks.BaranehApiCallAction
import app.ui.binding.BaranehHistoryBinding
class BaranehHistoryFragment : BaseFragment<BaranehHistoryBinding>() {


    override fun createBindingInflater() = BaranehHistoryBinding::inflate

    override val title2 = "سوابق باربرگ"
    override fun onViewReady() {
        // Loading and showing the history is left entirely to BaranehApiCallAction.
        withBinding(BaranehApiCallAction(this))
    }


}
