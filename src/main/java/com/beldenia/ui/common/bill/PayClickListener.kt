package com.beldenia.ui.common.bill

import android.view.View
import com.beldenia.ui.fragment.belronex.model.belronex.Cycle

/**
 * The pay button of a bill result once a cycle is selected: pays [cycle] online. [selector] and
 * [position] are the selection the button was bound with.
 */
class PayClickListener(
    private val cycle: Cycle,
    private val selector: Any?,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        BillPayment.payOnline(v.context, listOf(cycle.billToPay))
    }
}
