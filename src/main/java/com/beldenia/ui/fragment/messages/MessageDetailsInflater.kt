/*
 * Builds the DetailBinding for the message details screen by inflating fragment_message_details
 * and looking up seven child views by id in a fixed order. The lookups are nested, so the first
 * missing view ends the chain. missingId always holds the id of the lookup in progress, so the
 * exception names exactly that view.
 */
package com.beldenia.ui.fragment.messages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import app.ui.binding.DetailBinding
import app.caller.ViewFinder
import com.beldenia.R

object MessageDetailsInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DetailBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        addViewToParent: Boolean
    ): DetailBinding {
        // Inflating with attachToRoot false and adding the view by hand below lets the caller
        // choose whether to attach, while viewGroup still supplies the layout params.
        val root = layoutInflater.inflate(R.layout.fragment_message_details, viewGroup, false)
        if (addViewToParent) {
            // If the caller asks to attach but passes a null parent, the !! throws before any view
            // is looked up.
            viewGroup!!.addView(root)
        }
        // Id of the view looked up last, reported when that view is missing
        var missingId = R.id.bodyTv
        val bodyTv = ViewFinder.findChildViewById(R.id.bodyTv, root) as AppCompatTextView?
        if (bodyTv != null) {
            missingId = R.id.dateTv
            val dateTv = ViewFinder.findChildViewById(R.id.dateTv, root) as AppCompatTextView?
            if (dateTv != null) {
                missingId = R.id.firstBtn
                val firstBtn = ViewFinder.findChildViewById(R.id.firstBtn, root) as AppCompatButton?
                if (firstBtn != null) {
                    missingId = R.id.notifIv
                    val notifIv = ViewFinder.findChildViewById(R.id.notifIv, root) as AppCompatImageView?
                    if (notifIv != null) {
                        missingId = R.id.secondBtn
                        val secondBtn = ViewFinder.findChildViewById(R.id.secondBtn, root) as AppCompatButton?
                        if (secondBtn != null) {
                            missingId = R.id.thirdBtn
                            val thirdBtn = ViewFinder.findChildViewById(R.id.thirdBtn, root) as AppCompatButton?
                            if (thirdBtn != null) {
                                missingId = R.id.titleTv
                                val titleTv = ViewFinder.findChildViewById(R.id.titleTv, root) as AppCompatTextView?
                                if (titleTv != null) {
                                    // The cast throws ClassCastException if the top view of the
                                    // layout is not a NestedScrollView.
                                    return DetailBinding(
                                        root as NestedScrollView, bodyTv, dateTv, firstBtn, notifIv,
                                        secondBtn, thirdBtn, titleTv
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if dateTv is found but firstBtn is not, missingId is R.id.firstBtn and the
        // message carries that resource's full name.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
