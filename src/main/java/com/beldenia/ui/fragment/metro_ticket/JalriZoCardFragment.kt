package com.beldenia.ui.fragment.metro_ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dialog.ChargeTicketConfirmDialog
import app.jalrizo.AmountListBinder
import app.jalrizo.CardChargeRequest
import app.jalrizo.OpenAddCardAction
import app.jalrizo.ViewBindingInitializer
import app.ui.binding.AddCardViews
import app.ui.listeners.BaseFragment
import app.util.AppUtils
import com.beldenia.model.api.ApplicantTicketCardsGetOutput
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage
import unnamed.ViewUtils

/**
 * "Ticket card" (کارت‌بلیت): the user's metro ticket cards with their credit
 * (ApplicantTicketCardsGet, then TicketCardsCredit per card in JalriZoCardsBinder), adding a card
 * (OpenAddCardAction, AddJalriZoCardFragment), deleting one and seeing its trips
 * (JalriZoCardClickHandler), and charging the chosen card from the wallet: payBtn asks
 * ChargeTicketConfirmDialog, whose yes runs CardChargeRequest (AccountFinancialInfo, then
 * TicketCardsCharge).
 */
class JalriZoCardFragment : BaseFragment<AddCardViews>() {

    /** The card picked on the list; the charge goes to it. */
    @JvmField
    var selectedCard: ApplicantTicketCardsGetOutput? = null

    /** [selectedCard] under the name the list's click handler uses. */
    var cardsOutput: ApplicantTicketCardsGetOutput?
        get() = selectedCard
        set(value) {
            selectedCard = value
        }

    /** The cards whose credit has come back since the list was last loaded. */
    @JvmField
    val cardItems = ArrayList<Any>()

    /** Each card's credit text by the card's id ("نامشخص" when TicketCardsCredit failed). */
    @JvmField
    val cardNames = HashMap<Long, String>()

    override fun getTitle2(): String = "کارت\u200cبلیت"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AddCardViews =
        AddCardViews::inflate

    override fun onViewReady() {
        withBinding(ViewBindingInitializer(this))
        withBinding(AmountListBinder(this))
        reloadCards()
    }

    /** Loads the user's cards (ApplicantTicketCardsGet); JalriZoCardsHandler shows them. */
    @Suppress("UNCHECKED_CAST")
    fun reloadCards() {
        appApi.ayanCall<List<ApplicantTicketCardsGetOutput>>(
            AyanCallStatus {
                success(JalriZoCardsHandler(this@JalriZoCardFragment) as (WrappedPackage<*, List<ApplicantTicketCardsGetOutput>>) -> Unit)
            },
            "ApplicantTicketCardsGet"
        )
    }

    /** A card was added on AddJalriZoCardFragment: the list is loaded again. */
    fun onCardAdded() {
        reloadCards()
    }

    /** Opens the add-card screen (OpenAddCardAction). */
    fun openAddCardFragment() {
        withBinding(OpenAddCardAction(this))
    }

    /** The pay button: the amount to charge is confirmed first, then CardChargeRequest runs. */
    fun chargeCard() {
        withBinding {
            val amount = ViewUtils.formatAmount(AppUtils.parseAmount(amountEdt.text.toString()))
            ChargeTicketConfirmDialog(requireContext(), amount, CardChargeRequest(this@JalriZoCardFragment, this)).show()
        }
    }

    companion object {
        @JvmField
        val i0: Int = 0

        const val DEFAULT_INDEX: Int = 0
    }
}
