/*
 * Handles one page of messages from a request: when the response has parameters, it clears the
 * fragment's loading flag, shows the empty text only for an empty first page, ends paging on a
 * short page, and appends the items to the list's adapter.
 */
package com.beldenia.ui.fragment.urban_messages

import app.adapter.UrbanMessageAdapter
import com.beldenia.model.api.GardaLorServicesMessagesOutput
import app.ui.binding.FragmentPlusMessagesHistoryBinding
import ir.elrira.ayannetworking.api.WrappedPackage
import unnamed.changeVisibility
import com.beldenia.model.api.GardaLorServicesMessagesItem

class MessagesLoadHandler(
    val binding: FragmentPlusMessagesHistoryBinding,
    val fragment: PlusMessagesHistoryFragment
) : (WrappedPackage<*, GardaLorServicesMessagesOutput>) -> Unit {
    override fun invoke(wp: WrappedPackage<*, GardaLorServicesMessagesOutput>) {
        wp.response?.Parameters?.let { messageParam ->
            fragment.isLoading = false
            binding.noMessagesTv.changeVisibility(fragment.offset == 0L && messageParam.List.isEmpty())
            if (messageParam.List.count() < fragment.pageSize)
                fragment.hasMoreItems = false
            binding.messagesRv.apply {
                // The old count is where the new rows start; with 20 shown and 10 arriving, rows
                // 20 to 29 are reported as inserted.
                val itemCount = adapter?.itemCount ?: 0

                ((adapter as UrbanMessageAdapter).items as MutableList<GardaLorServicesMessagesItem>).addAll(messageParam.List)
                // notify the adapter about the appended messages
                adapter?.notifyItemRangeInserted(itemCount, messageParam.List.count())
            }


        }

    }

}
