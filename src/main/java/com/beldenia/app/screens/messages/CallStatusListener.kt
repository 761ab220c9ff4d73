/*
 * Handles the answer to a messages request for a list fragment. On success it copies the returned
 * items into a list, shows or hides the empty-state text and fills the RecyclerView with a new
 * adapter. A tap on a row passes the item to openDetails, which picks the details screen by the
 * hosting fragment's type.
 */
package com.beldenia.app.screens.messages

import app.adapter.UrbanMessageAdapter
import app.ui.listeners.BaseFragment
import com.beldenia.databinding.FragmentMyUrbanMessagesBinding
import com.beldenia.model.api.GardaLorMessagesItem
import com.beldenia.model.api.GardaLorServicesMessagesOutput
import com.beldenia.ui.fragment.public_supervision.GardaLorMessageDetailsFragment
import com.beldenia.ui.fragment.urban_messages.MyUrbanMessagesFragment
import com.beldenia.ui.fragment.urban_messages.UrbanMessageDetailsFragment
import ir.elrira.ayannetworking.api.AyanCallStatus
import unnamed.ViewUtils
import util.RecyclerViewUtils

/**
 * The status of a "my messages" request (137 or 1888 list screen): the messages fill the list, a
 * tap opens the message's details, and an empty answer shows the no-messages text.
 */
class CallStatusListener(private val fragment: BaseFragment<FragmentMyUrbanMessagesBinding>) : (AyanCallStatus<*>) -> Unit {
    override fun invoke(status: AyanCallStatus<*>) {
        @Suppress("UNCHECKED_CAST")
        (status as AyanCallStatus<GardaLorServicesMessagesOutput>).success { wrappedPackage ->
            val messages = ArrayList<GardaLorMessagesItem>(wrappedPackage.response?.parameters?.List.orEmpty())
            fragment.accessViews {
                if (messages.isEmpty()) ViewUtils.show(noMessagesTv) else ViewUtils.hide(noMessagesTv)
                RecyclerViewUtils.setUp(urbanMessagesRv)
                // Only the first argument of the adapter's callback is used. A tapped item that is
                // not a GardaLorMessagesItem is ignored.
                urbanMessagesRv.adapter = UrbanMessageAdapter(messages) { item: Any?, _: Any?, _: Any? ->
                    (item as? GardaLorMessagesItem)?.let { openDetails(it) }
                }
            }
        }
    }

    private fun openDetails(item: GardaLorMessagesItem) {
        // A MyUrbanMessagesFragment host opens UrbanMessageDetailsFragment, and any other host
        // opens GardaLorMessageDetailsFragment. Either screen gets the tapped item as its message.
        fragment.openFragment(
            if (fragment is MyUrbanMessagesFragment) UrbanMessageDetailsFragment().apply { message = item }
            else GardaLorMessageDetailsFragment().apply { message = item },
            null
        )
    }
}
