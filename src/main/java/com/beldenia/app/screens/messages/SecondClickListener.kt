package com.beldenia.app.screens.messages

import android.view.View
import app.ui.listeners.BaseFragment
import com.beldenia.ui.fragment.public_supervision.SubmitCommentFragment

/** The comment button of a message details screen: opens the rating form for that message. */
class SecondClickListener(private val fragment: BaseFragment<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startFragment(SubmitCommentFragment().apply {
            messageId = fragment.messageWorkspace
            statusId = fragment.shownMessage.Code
            commentText = fragment.messageWorkspace
        }, null)
    }
}
