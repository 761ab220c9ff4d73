/*
 * Acts as a function over the details binding, so a screen can apply it to the views it already
 * holds: each call overwrites six text views from the message given at construction, and calling
 * it again simply rewrites them.
 */
package com.beldenia.app.screens.messages

import com.beldenia.databinding.FragmentUrbanMessagesDetailsBinding
import com.beldenia.model.api.GardaLorMessagesItem

/** Fills the message details views (137 and 1888 details screens) from one message of the list. */
class MessageItemBinder(private val item: GardaLorMessagesItem) : (FragmentUrbanMessagesDetailsBinding) -> Unit {
    override fun invoke(views: FragmentUrbanMessagesDetailsBinding) {
        views.messageCodeTv.text = item.Code.toString()
        views.messageSubmitTimeSolarTv.text = item.SubmitDateTime
        views.flowstatusnameTv.text = item.FlowStatusName
        views.subjectGroupNameTv.text = item.SubjectGroupName
        views.subjectNameTv.text = item.SubjectName
        // Null names are dropped before joining: both present give "Region - Area", only one
        // present gives that name alone, and neither gives an empty text.
        views.areaNameTv.text = listOfNotNull(item.RegionName, item.AreaName).joinToString(" - ")
    }
}
