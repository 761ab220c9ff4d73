package app.core.ui.bill.payment

import android.view.View
import com.beldenia.ui.common.bill.BillPayment
import com.beldenia.ui.fragment.belronex.model.belronex.Cycle

// The phone-bill screen's pay buttons for a selected cycle: online through the bank link (the bill
// result's PayClickListener), offline by the cycle's USSD code.
typealias OnlinePayClickListener = com.beldenia.ui.common.bill.PayClickListener
typealias SelectedOnlinePayClickListener = com.beldenia.ui.common.bill.PayClickListener
typealias SelectedOfflinePayClickListener = OfflinePayClickListener

/** Pays [cycle] offline: the dialer opens with its USSD code. */
class OfflinePayClickListener(
    private val cycle: Cycle,
    private val selector: Any?,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        BillPayment.payOffline(v.context, cycle.USSDCode)
    }
}
