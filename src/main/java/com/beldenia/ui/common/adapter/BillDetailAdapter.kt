package com.beldenia.ui.common.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beldenia.R
import com.beldenia.ui.activity.MainActivity
import com.beldenia.ui.fragment.belronex.model.belronex.Cycle
import com.beldenia.ui.fragment.belronex.model.belronex.FullBill
import com.beldenia.ui.fragment.belronex.model.belronex.getShowView
import unnamed.ViewUtils

/**
 * The rows of a bill result: each cycle (mid-term, final-term) or bill with its amount and payment
 * status; a selected cycle is marked. A tap on a row calls [onItemClick] with the item, the id of the
 * tapped view and the row's position.
 */
class BillDetailAdapter(
    private val activity: Activity,
    private val items: List<BillItem<*>>,
    /** A three-argument function (item, view id, position); the screens pass lambdas and Function3 classes. */
    private val onItemClick: Function<Unit>?
) : RecyclerView.Adapter<BillDetailAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.insider_cycle, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        when (val data = item.data) {
            is Cycle -> {
                data.getShowView(activity as MainActivity, view)
                view.isSelected = data.isSelected
                view.alpha = if (data.isSelected || data.PaymentStatus != "ValidForPayment") 1f else 0.7f
            }
            is FullBill -> {
                view.findViewById<TextView>(R.id.cycleAmountTv).text = ViewUtils.formatAmount(data.Amount)
                view.findViewById<TextView>(R.id.cycleTv).text = data.BillTypeShowName ?: data.FullName
                val status = view.findViewById<TextView>(R.id.statusTv)
                if (data.PaymentStatus == "ValidForPayment") ViewUtils.hide(status) else {
                    ViewUtils.show(status)
                    status.text = data.PaymentStatusShowName
                }
            }
        }
        view.setOnClickListener { v ->
            val at = holder.bindingAdapterPosition
            @Suppress("UNCHECKED_CAST")
            val click = onItemClick as ((BillItem<*>, Int, Int) -> Unit)?
            if (at != RecyclerView.NO_POSITION) click?.invoke(items[at], v.id, at)
        }
    }
}
