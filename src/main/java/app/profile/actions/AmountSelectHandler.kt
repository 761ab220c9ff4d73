/*
 * Handles a tap on an amount in the list: it puts the tapped amount's value into the amount field,
 * marks that item as the only selected one, redraws the list, and logs an analytics event if the
 * value matches one of three preset amounts.
 */
package app.profile.actions

import app.adapter.AmountAdapter
import app.ui.binding.AmountViewBinding
import com.beldenia.model.AmountItem
import unnamed.ViewUtils
import app.util.AppUtils
internal class AmountSelectHandler(
    private val binding: AmountViewBinding,
) : (AmountItem?, Int, Int) -> Unit {

    override fun invoke(amountItem: AmountItem?, position: Int, action: Int) {
        // A null item returns at once, leaving the field and the selection as they were.
        amountItem ?: return

        binding.amountEdt.setText(amountItem.value)

        // The list's adapter must be an AmountAdapter, or this cast throws.
        val adapter = binding.amountsRv.adapter as AmountAdapter

        // Every flag is cleared before the tapped item is set, so an earlier selection doesn't
        // stay highlighted.
        adapter.items.forEach { it.Selected = false }
        amountItem.Selected = true

        // The whole list is refreshed, because any row's selected flag may have changed.
        binding.amountsRv.adapter?.notifyDataSetChanged()

        // Event names are sanitized (spaces and dashes to underscores) before logging.
        when (amountItem.value) {
            // Each branch compares the value with a preset passed through normalizeAmount with
            // persian set to false; a value that matches none logs nothing.
            AppUtils.normalizeAmount("200000", persian = false) -> {
                val event = "increase_200000".replace(" ", "_").replace("-", "_")
                ViewUtils.firebaseAnalytics?.logEvent(event, null)
            }
            AppUtils.normalizeAmount("500000", persian = false) -> {
                val event = "increase_500000".replace(" ", "_").replace("-", "_")
                ViewUtils.firebaseAnalytics?.logEvent(event, null)
            }
            AppUtils.normalizeAmount("2000000", persian = false) -> {
                val event = "increase_2000000".replace(" ", "_").replace("-", "_")
                ViewUtils.firebaseAnalytics?.logEvent(event, null)
            }
        }
    }
}
