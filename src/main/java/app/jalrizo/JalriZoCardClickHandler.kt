/*
 * Routes click callbacks from the ticket card list to actions on the hosting fragment. The handler
 * is itself a function of item, view id and position, and never reads the position. For a card
 * item it picks by view id between a delete confirmation, selecting that card and opening its
 * transaction history. Any other item clicked on the add view opens the add-card screen.
 */
package app.jalrizo

import app.adapter.TicketAdapter as MyMetroTicketCardsAdapter
import com.beldenia.model.api.cardID
import com.beldenia.model.api.isSelected
import com.beldenia.model.api.title
import com.beldenia.R
import com.beldenia.model.api.ApplicantTicketCardsGetOutput
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment
import com.beldenia.ui.fragment.metro_ticket.MetroTransactionHistoryFragment
import app.ui.binding.AddCardViews
import app.dialog.YesNoDialog
import unnamed.ViewUtils
import app.animation.BaseBindingFragment.Companion.binding
/**
 * Handles clicks on the views of the metro ticket card list.
 */
class JalriZoCardClickHandler(
    private val fragment: JalriZoCardFragment,
) : (Any?, Int, Int) -> Unit {
    override fun invoke(item: Any?, viewId: Int, position: Int) {
        // A null item stops here, so even an add-card click needs a non-null item to do anything.
        if (item == null) return
        when {
            item is ApplicantTicketCardsGetOutput -> {
                when (viewId) {
                    R.id.deleteTv -> {
                        // These names have no spaces or hyphens, so the replace calls leave them
                        // unchanged.
                        val eventName = "metro_card_remove_btn".replace(" ", "_").replace("-", "_")
                        ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
                        val model = item
                        // The dialog shows the card's title and number, and the fragment and card
                        // are handed to CardDeleteRequest.
                        YesNoDialog(
                            fragment.requireActivity(),
                            "آیا از حذف کارت بلیت ${model.title} به شماره ${model.cardID} اطمینان دارید؟",
                            CardDeleteRequest(fragment, model)
                        ).show()
                    }

                    // Clearing every card's flag before setting this one leaves exactly one card
                    // selected; the cast throws if the adapter is null or of another type.
                    R.id.mainTicketCl -> {
                        fragment.cardsOutput = item
                        (fragment.binding.cardsRecyclerView.adapter as MyMetroTicketCardsAdapter).items.forEach {
                            (it as? ApplicantTicketCardsGetOutput)?.apply { isSelected = false }
                        }
                        item.isSelected = true
                        // A full refresh is needed because the previously selected row may sit
                        // anywhere in the list.
                        fragment.binding.cardsRecyclerView.adapter?.notifyDataSetChanged()
                    }

                    R.id.showMetroTrafficTv -> {
                        val eventName = "metro_card_traffic_btn".replace(" ", "_").replace("-", "_")
                        ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
                        val nextFragment = MetroTransactionHistoryFragment().apply {
                            cardsOutput = item
                        }
                        fragment.openFragment(nextFragment, null)
                    }
                }
            }

            // Reached only for items that are not cards, since the card case is tested first.
            viewId == R.id.addMetroCardIv -> {
                val eventName = "create_metro_ticket_btn".replace(" ", "_").replace("-", "_")
                ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
                fragment.withBinding { fragment.openAddCardFragment() }
            }
        }
    }
}
