/*
 * Moves the single selection to a tapped bill cycle and arms the fragment's pay button for it, but
 * only when its paymentStatus is "ValidForPayment"; other taps change nothing. The list is the
 * same instance the fragment gives CycleAdapter, so the isSelected flags flipped here are what the
 * adapter redraws after each notify call.
 */
package com.beldenia.ui.fragment.belronex

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import app.common.ui.bill.adapter.CycleItem
import app.common.ui.bill.dialog.PayClickListener
import unnamed.ViewUtils
import com.beldenia.R
import com.beldenia.ui.fragment.belronex.model.belronex.Cycle
import java.util.ArrayList

class CycleSelector(
    private val list: ArrayList<CycleItem<*>>,
    private val fragment: MciResultFragment
) :
    (CycleItem<*>, Int, Int) -> Unit {
    override fun invoke(cycleView: CycleItem<*>, viewType: Int, position: Int) {
        val selectedCycle = cycleView.value as Cycle
            // Only a cycle that can be paid becomes the selected one
            if (selectedCycle.paymentStatus == "ValidForPayment") {
                // Clearing every selected flag first keeps at most one cycle selected; each
                // cleared row is redrawn at its own index.
                list.forEachIndexed { index, billItem ->
                    if((billItem.value as Cycle).isSelected)
                    {
                        (billItem.value as Cycle).isSelected=false
                        fragment.requireView().findViewById<RecyclerView>(R.id.mainContentRcl).adapter?.notifyItemChanged(index)
                    }

                }
                selectedCycle.isSelected = true
                val isEnable=selectedCycle.paymentStatus == "ValidForPayment"
                fragment.requireView().findViewById<AppCompatButton>(R.id.payTv).isEnabled=isEnable
                fragment.requireView().findViewById<RecyclerView>(R.id.mainContentRcl).adapter?.notifyItemRangeChanged(position, 1)
                fragment.hideKeyboard()
                // Replaces the fragment's default prompt listener, so the pay button now acts on
                // this cycle and its position.
                fragment.requireView().findViewById<AppCompatButton>(R.id.payTv).setOnClickListener(PayClickListener(selectedCycle,this@CycleSelector,position))
                if (isEnable)
                    ViewUtils.highlight(fragment.requireView().findViewById<AppCompatButton>(R.id.payTv))
                return
            }

    }

}
