/*
 * Reacts to a tap on an amount in a list by copying the chosen value into the amount field and a
 * summary line, marking only that item selected and redrawing the list, then logging an analytics
 * event when the value matches one of three formatted prices.
 */
package app.jalrizo

import app.ui.binding.AddCardViews
import app.util.formatPrice
import com.beldenia.model.AmountItem
import app.adapter.AmountAdapter
import com.beldenia.model.api.isSelected
import unnamed.ViewUtils
class AmountSelectHandler(private val binding: AddCardViews) : (AmountItem?, Int, Int) -> Unit {
    override fun invoke(item: AmountItem?, p2: Int, p3: Int) {
        // A null item does nothing, and the two Int arguments are never used.
        if (item != null) {

            val amounts = binding.amounts
            val amount = binding.amount
            val summary = binding.summary


            amount.setText(item.value)

            val summaryString = "کسر ${item.value} از کیف\u200cپول شهروندی"

            summary.setText(summaryString)


            (amounts.adapter as AmountAdapter).items.forEach { amountItem ->
                amountItem.isSelected = false
            }
            // Every item is cleared first, so exactly this one stays selected, and the full
            // refresh then redraws all rows.
            item.isSelected = true
            amounts.adapter?.notifyDataSetChanged()

            // The match is on formatted text without a unit, so item.value must be formatted the
            // way formatPrice formats it; any other amount logs nothing.
            if ( item.value == formatPrice("100000", showUnit = false)){
                ViewUtils.analytics?.logEvent(
                    "metro_ticket_increase_100000".replace(" ", "_").replace("-", "_"),
                    null
                )
            }
            else if ( item.value == formatPrice("50000", showUnit = false)){
                ViewUtils.analytics?.logEvent(
                    "metro_ticket_increase_50000".replace(" ", "_").replace("-", "_"),
                    null
                )
            }
            else if ( item.value == formatPrice("150000", showUnit = false)){
                ViewUtils.analytics?.logEvent(
                    "metro_ticket_increase_150000".replace(" ", "_").replace("-", "_"),
                    null
                )
            }
        }
    }
}
