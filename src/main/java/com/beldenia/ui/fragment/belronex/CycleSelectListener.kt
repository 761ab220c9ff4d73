/*
 * Handles a tap on a bill row by moving the single selection to the tapped cycle, but only when
 * its paymentStatus is "ValidForPayment". The list is the same one the fragment hands to
 * BillDetailAdapter, so the isSelected flags set here decide how rows render after
 * notifyItemChanged. Each accepted tap also replaces the pay button's click handler with a
 * PayClickListener for the tapped cycle.
 */
package com.beldenia.ui.fragment.belronex

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.beldenia.R
import com.beldenia.common.view.extensions.enable
import com.beldenia.ui.common.adapter.BillItem
import com.beldenia.ui.common.bill.PayClickListener
import com.beldenia.ui.fragment.belronex.model.belronex.Cycle
import kotlin.jvm.functions.Function3

/**
 * Selects the tapped cycle if it can be paid, clears any earlier selection
 * and points the pay button at the selected cycle.
 */
class CycleSelectListener(
    private val list: ArrayList<BillItem<*>>,
    private val fragment: MciFixedLineResultFragment
) :
    Function3<BillItem<*>?, Int, Int, Unit> {
    override fun invoke(item: BillItem<*>?, itemId: Int, position: Int) {
        val cycle = item?.data as Cycle

        if (cycle.paymentStatus == "ValidForPayment") {
            // Every row's data is cast to Cycle, so the list must hold only Cycle-backed items;
            // only rows that were selected are cleared and redrawn.
            list.forEachIndexed { index, baseModel ->
                val cycle = baseModel.data as Cycle
                if (cycle.isSelected) {
                    cycle.isSelected = false
                    fragment.requireView().findViewById<RecyclerView>(R.id.mainContentRcl).adapter
                        ?.notifyItemChanged(index)
                }
            }

            cycle.isSelected = true
            fragment.requireView().findViewById<RecyclerView>(R.id.mainContentRcl).adapter?.notifyItemChanged(
                position
            )
            fragment.hideKeyboard()

            // The handler is replaced on every accepted tap, so the pay button always acts on the
            // most recently selected cycle and its position.
            fragment.requireView().findViewById<AppCompatButton>(R.id.payTv)
                .setOnClickListener(PayClickListener(cycle, this, position))

            if (cycle.paymentStatus == "ValidForPayment")
                fragment.requireView().findViewById<AppCompatButton>(R.id.payTv)
                    .enable()
        }
    }
}
