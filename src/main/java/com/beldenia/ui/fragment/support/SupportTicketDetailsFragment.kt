/*
 * Shows one support ticket. When the view is ready, it first resolves the theme's primary color
 * into the shared typedValue. It then requests the ticket from the API if ticketId is set, hands
 * view setup to DetailsViewsInitializer, and gives the reply list a vertical layout. The helpers
 * receive the fragment itself, so its public fields are the state they share.
 */
package com.beldenia.ui.fragment.support

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listeners.BaseFragment
import com.beldenia.R
import app.ui.binding.SupportTicketDetailsBinding
import com.beldenia.model.api.Attachment
import com.beldenia.model.api.Reply
import com.beldenia.model.api.SupportTicketInfoInput
import com.beldenia.model.api.SupportTicketInfoOutput
import ir.elrira.ayannetworking.api.AyanCallStatus
import support.DetailsViewsInitializer
import support.SupportTicketDetailsStatusHandler

class SupportTicketDetailsFragment : BaseFragment<SupportTicketDetailsBinding>() {
    override fun getTitle2(): String = "جزییات پیام پشتیبانی"

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Read only in onViewReady, so it must be assigned before the view is created; null means the
     * ticket request is never sent.
     */
    @JvmField var ticketId: Long? = null
    @JvmField var ticketInfo: SupportTicketInfoOutput? = null

    /**
     * Nothing in this class fills or clears these lists, so entries added by the helpers stay when
     * the view is rebuilt.
     */
    @JvmField val replies = ArrayList<Reply>()
    @JvmField val attachments = ArrayList<Attachment>()

    /**
     * Holds colorPrimary once onViewReady's first step runs, before the request and the
     * initializer; each new view overwrites it.
     */
    @JvmField val typedValue = TypedValue()

    override fun onViewReady() {

        // Passing true follows attribute references, so typedValue ends up holding the final color
        // rather than another attribute's reference.
        mainActivity.theme.resolveAttribute(
            R.attr.colorPrimary, typedValue, true
        )

        // Without a ticketId no request is sent; only the list layout below is set up. The
        // ticket's views, then its replies, are filled by SupportTicketDetailsStatusHandler.
        ticketId?.let { id ->
            getAppApi().ayanCall<SupportTicketInfoOutput>(
                AyanCallStatus { SupportTicketDetailsStatusHandler(this@SupportTicketDetailsFragment, id).invoke(this) },
                "SupportTicketInfo",
                SupportTicketInfoInput(id)
            )
        }

        accessViews(DetailsViewsInitializer(this))

        accessViews {
            ticketsReplyRv.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SupportTicketDetailsBinding =
        SupportTicketDetailsBinding::inflate
}
