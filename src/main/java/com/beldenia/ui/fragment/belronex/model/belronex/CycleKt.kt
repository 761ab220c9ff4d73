/*
 * Fills the insider_cycle layout with one Cycle and returns it, reusing a passed view rather than
 * inflating a new one. The status label hides only when PaymentStatus is exactly
 * "ValidForPayment".
 */
@file:JvmName("CycleKt")

package com.beldenia.ui.fragment.belronex.model.belronex

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import unnamed.ViewUtils.formatAmount
import unnamed.hide
import unnamed.show

import com.beldenia.R
import com.beldenia.ui.activity.MainActivity

/**
 * Fills [view], or a newly inflated one when it is null, with this [Cycle] and returns it.
 */
fun Cycle.getShowView(mainActivity: MainActivity, view: View? = null): View {
    // A null root with attachToRoot false returns an unattached view, so the caller must add it to
    // a parent.
    val dataView = view ?: LayoutInflater.from(mainActivity).inflate(R.layout.insider_cycle, null, false)
    val amountTv: TextView = dataView.findViewById(R.id.cycleAmountTv)
    amountTv.text=formatAmount(this.Amount)
    val cycleTv: TextView = dataView.findViewById(R.id.cycleTv)
    cycleTv.text=this.cycleShowName
    // Checks the status string, not the ValidForPayment boolean.
    if(this.PaymentStatus == "ValidForPayment")
        dataView.findViewById<TextView>(R.id.statusTv).hide()
    else {
            // Shown explicitly because a reused view may still be hidden.
            dataView.findViewById<TextView>(R.id.statusTv).show()
    dataView.findViewById<TextView>(R.id.statusTv).text=this.PaymentStatusShowName
    }
    return dataView
}
