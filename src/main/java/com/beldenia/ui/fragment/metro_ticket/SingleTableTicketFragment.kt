package com.beldenia.ui.fragment.metro_ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import app.signup.ViewClickListener
import app.ui.listeners.BaseFragment
import bindings.SingleTableTicketBinding
import com.beldenia.model.api.TicketCardsGetOutput
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage

/**
 * "Single-trip ticket" (بلیت تک‌سفره): the user's unused single-trip metro tickets (TicketCardsGet,
 * UnusedTicketsHandler); a ticket opens its QR code (TicketCardSelectAction, JalriZoCardInfoFragment),
 * and the buy button opens BuyJalriZoSheet, which refreshes this list after a purchase.
 */
class SingleTableTicketFragment : BaseFragment<SingleTableTicketBinding>() {

    override fun getTitle2(): String = "بلیت تک\u200cسفره"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SingleTableTicketBinding =
        SingleTableTicketBinding::inflate

    override fun onViewReady() {
        mainBinding.buyBtn.setOnClickListener(ViewClickListener(5, this))
        refresh()
    }

    /** Loads the user's single-trip tickets (TicketCardsGet). */
    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        appApi.ayanCall<List<TicketCardsGetOutput>>(
            AyanCallStatus {
                success(UnusedTicketsHandler(this@SingleTableTicketFragment) as (WrappedPackage<*, List<TicketCardsGetOutput>>) -> Unit)
            },
            "TicketCardsGet"
        )
    }

    companion object {
        @JvmField
        val f0: Int = 0
    }
}
