package app.core.ui.bill.payment.label

import com.beldenia.ui.fragment.belronex.BaseBillFragment
import logos.BillLogos

/** Shows the logo of the bill kind [label] (an inquiry code such as "FixedLineBillInquiry") on the bill screen. */
fun BaseBillFragment.loadLabel(label: String) {
    BillLogos.forCode(label)?.let { mainBinding.topIconIv.setImageResource(it) }
}
