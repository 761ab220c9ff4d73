package com.beldenia.app.screens.messages

import app.ui.listeners.BaseFragment
import com.beldenia.databinding.FragmentUrbanMessagesDetailsBinding

/** Sets the follow-up and comment buttons of a message details screen. */
class MessageActionsBinder(private val fragment: BaseFragment<*>) : (FragmentUrbanMessagesDetailsBinding) -> Unit {
    override fun invoke(views: FragmentUrbanMessagesDetailsBinding) {
        views.followupBtn.setOnClickListener(FirstDividerClickListener(fragment))
        views.submitCommentBtn.setOnClickListener(SecondClickListener(fragment))
    }
}
