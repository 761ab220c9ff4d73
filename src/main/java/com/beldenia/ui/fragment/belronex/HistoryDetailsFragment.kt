/*
 * Shows the details of one payment history entry. When the view is ready, fields of
 * paymentObject's bill are copied into the text and image views of the bound layout, and a click
 * listener is attached to sendTv. paymentObject has to be assigned before onViewReady runs;
 * otherwise the bill views keep their inflated defaults and the reinquiry row is not adjusted. The
 * nested BindingInflater builds the binding by inflating the layout and resolving each child view
 * by id, and it fails at once if any view is missing.
 */
package com.beldenia.ui.fragment.belronex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import app.ui.listeners.BaseFragment
import app.belronex.ui.ClickActionListener
import databinding.FragmentHistoryDetailBinding

import com.beldenia.R
import com.beldenia.ui.fragment.belronex.model.api.PaymentObject

import unnamed.ViewUtils
import app.util.AppUtils
import app.caller.ViewFinder

class HistoryDetailsFragment : BaseFragment<FragmentHistoryDetailBinding>() {

    @JvmField
    var paymentObject: PaymentObject? = null

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHistoryDetailBinding {
        // Returns the singleton object, so every call gives the same inflater instance.
        return BindingInflater
    }

    override fun onViewReady() {

        accessViews {
            // Copies the field into a local so Kotlin can smart-cast it to non-null, which a
            // mutable property cannot be.
            val paymentObject = paymentObject
            if (paymentObject != null) {
                val historyBill = paymentObject.bill
                // A payment without a bill leaves all nine bill views exactly as the layout
                // inflated them.
                if (historyBill != null) {
                    billTypeTv.setText(historyBill.billTypeShowName)
                    // The icon is chosen from the raw billType, while the label above uses the
                    // separate display name.
                    billIconIv.setImageResource(AppUtils.getBillTypeIcon(historyBill.billType))
                    transactionDateTimeTv.setText(historyBill.transactionDateTime)
                    billAmountTv.setText(ViewUtils.formatAmount(historyBill.amount))

                    billIdTv.setText(historyBill.billID)
                    paymentIdTv.setText(historyBill.paymentID)
                    recordNumberTv.setText(historyBill.recordNumber)
                    traceNumberTv.setText(historyBill.traceNumber)
                    descriptionTv.setText(historyBill.description)
                }
            }
            // This listener is attached even when no payment object is present, and it is built
            // with id 1 and this fragment.
            val clickActionListener = ClickActionListener(1, this@HistoryDetailsFragment)
            sendTv.setOnClickListener(clickActionListener)
            // Reads the field again rather than the local, which gives the same value because
            // nothing in between assigns it. The visibility of the reinquiry text and its
            // separator is adjusted only when a payment exists.
            if (this@HistoryDetailsFragment.paymentObject != null) {
                val reinquiryTv = this.reinquiryTv
                ViewUtils.adjustVisibility(reinquiryTv)
                val sep = this.sep
                ViewUtils.adjustVisibility(sep)
            }
        }

    }

    override fun getTitle2(): String {
        return "جزییات پرداخت"
    }

    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHistoryDetailBinding {

        override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): FragmentHistoryDetailBinding {
            // Inflates with attachToParent set to false and adds the root below by hand, so
            // inflate never attaches it on its own.
            val rootView = layoutInflater.inflate(R.layout.fragment_history_detail, viewGroup, false)

            if (attachToParent) {
                // Throws when attachToParent is true but no parent was passed.
                viewGroup!!.addView(rootView)
            }

            // Looks up a child view by ID and fails with the resource name when the layout lacks it
            fun <T : View> requireChildView(id: Int): T {
                @Suppress("UNCHECKED_CAST")
                return ViewFinder.findChildView(id, rootView) as T?
                    ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            }

            // backIv, btnLl and headerLayout are resolved only so that a layout missing them fails
            // here. They are not passed into the binding.
            val backIv: AppCompatImageView = requireChildView(R.id.backIv)
            val billAmountTv: TextView = requireChildView(R.id.billAmountTv)
            val billIconIv: ImageView = requireChildView(R.id.billIconIv)
            val billIdTv: TextView = requireChildView(R.id.billIdTv)
            val billTypeTv: TextView = requireChildView(R.id.billTypeTv)
            val btnLl: LinearLayout = requireChildView(R.id.btnLl)
            val descriptionTv: TextView = requireChildView(R.id.descriptionTv)
            val headerLayout: RelativeLayout = requireChildView(R.id.headerLayout)
            val paymentIdTv: TextView = requireChildView(R.id.paymentIdTv)
            val recordNumberTv: TextView = requireChildView(R.id.recordNumberTv)
            val reinquiryTv: AppCompatTextView = requireChildView(R.id.reinquiryTv)
            val sendTv: AppCompatButton = requireChildView(R.id.sendTv)
            val sep: View = requireChildView(R.id.sep)
            val traceNumberTv: TextView = requireChildView(R.id.traceNumberTv)
            val transactionDateTimeTv: TextView = requireChildView(R.id.transactionDateTimeTv)

            // The layout root must be a RelativeLayout; any other root type makes this cast throw
            // ClassCastException.
            return FragmentHistoryDetailBinding(
                rootView as RelativeLayout,
                billAmountTv,
                billIconIv,
                billIdTv,
                billTypeTv,
                descriptionTv,
                paymentIdTv,
                recordNumberTv,
                reinquiryTv,
                sendTv,
                sep,
                traceNumberTv,
                transactionDateTimeTv
            )


        }

    }
}
