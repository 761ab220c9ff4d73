package com.beldenia.app.screens.messages

import android.view.View
import app.ui.listeners.BaseFragment
import com.beldenia.ui.fragment.public_supervision.FollowUpFragment

/** The follow-up button of a message details screen: opens the follow-up form for that message. */
class FirstDividerClickListener(private val fragment: BaseFragment<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.openFragment(FollowUpFragment().apply {
            trackingNumber = fragment.shownMessage.Code
            trackingCode = fragment.messageWorkspace
        }, null)
    }
}
