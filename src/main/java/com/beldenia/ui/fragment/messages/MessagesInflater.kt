/*
 * Builds FragmentMessagesBinding from fragment_messages by looking up messagesRv, noMessageTv and
 * progressbar in turn, stopping at the first one missing. missingId tracks the id of the lookup in
 * progress, so the thrown NullPointerException names the view that was not found.
 */
package com.beldenia.ui.fragment.messages

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentMessagesBinding
import app.caller.ViewFinder
import com.beldenia.R

object MessagesInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentMessagesBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        addViewToParent: Boolean
    ): FragmentMessagesBinding {
        val root = layoutInflater.inflate(R.layout.fragment_messages, viewGroup, false)
        if (addViewToParent) {
            // With addViewToParent true and a null viewGroup, the !! throws NullPointerException
            // before any lookup.
            viewGroup!!.addView(root)
        }
        // Id of the view looked up last, reported when that view is missing
        var missingId = R.id.messagesRv
        val messagesRv = ViewFinder.findChildViewById(R.id.messagesRv, root) as RecyclerView?
        if (messagesRv != null) {
            missingId = R.id.noMessageTv
            val noMessageTv = ViewFinder.findChildViewById(R.id.noMessageTv, root) as AppCompatTextView?
            if (noMessageTv != null) {
                missingId = R.id.progressbar
                val progressbar = ViewFinder.findChildViewById(R.id.progressbar, root) as ProgressBar?
                if (progressbar != null) {
                    // The constructor takes the views in a different order than they are looked
                    // up. The root must be a ConstraintLayout or the cast throws.
                    return FragmentMessagesBinding(progressbar, noMessageTv, root as ConstraintLayout, messagesRv)
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
