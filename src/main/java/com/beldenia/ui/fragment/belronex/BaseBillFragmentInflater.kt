/*
 * Builds the bill screen's binding by hand. It inflates the shared bill layout, looks up each view
 * by id, and passes the views into BillBinding. Each lookup goes through findRequired, so a layout
 * without one of these ids fails at once with the missing id's resource name, instead of failing
 * later with a null view. Attaching to the container is done only after inflation, and only when
 * asked.
 */
package com.beldenia.ui.fragment.belronex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BillBinding
import com.google.android.material.textfield.TextInputLayout
import com.beldenia.R
import app.caller.ViewFinder

/**
 * A single stateless object, shared as the binding factory of every bill screen.
 */
object BaseBillFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> BillBinding {
  override fun invoke(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): BillBinding {
    // Inflating with attach false returns the layout's own root rather than the container, which
    // the ConstraintLayout cast below relies on.
    val view = inflater.inflate(R.layout.fragment_base_bill, container, false)
    if (attachToRoot) {
        // A true attachToRoot with a null container throws here.
        container!!.addView(view)
    }
    val appBarView: View = findRequired(view, R.id.appBarView)
    val backIv: AppCompatImageView = findRequired(view, R.id.backIv)
    val barrier1: Barrier = findRequired(view, R.id.barrier1)
    val billsAmountTv: TextView = findRequired(view, R.id.billsAmountTv)
    val billsCountTv: TextView = findRequired(view, R.id.billsCountTv)
    val clearIv: AppCompatImageView = findRequired(view, R.id.clearIv)
    val clearIv2: AppCompatImageView = findRequired(view, R.id.clearIv2)
    val closeIv: AppCompatImageView = findRequired(view, R.id.closeIv)
    val contactIv: AppCompatImageView = findRequired(view, R.id.contactIv)
    val countLayout: LinearLayout = findRequired(view, R.id.countLayout)
    val dummy: View = findRequired(view, R.id.dummy)
    val favCv: CardView = findRequired(view, R.id.favCv)
    val helpIv: AppCompatImageView = findRequired(view, R.id.helpIv)
    val helpTv: TextView = findRequired(view, R.id.helpTv)
    val inputEt1: TextInputLayout = findRequired(view, R.id.inputEt1)
    val inputEt11: AppCompatEditText = findRequired(view, R.id.inputEt11)
    val inputEt2: TextInputLayout = findRequired(view, R.id.inputEt2)
    val inputEt22: AppCompatEditText = findRequired(view, R.id.inputEt22)
    val inquiryHistoryRcl: RecyclerView = findRequired(view, R.id.inquiryHistoryRcl)
    val inquiryTv: AppCompatButton = findRequired(view, R.id.inquiryTv)
    val mainContentRcl: RecyclerView = findRequired(view, R.id.mainContentRcl)
    val mainFavIv: AppCompatImageView = findRequired(view, R.id.mainFavIv)
    val moreIv: AppCompatImageView = findRequired(view, R.id.moreIv)
    val nameTv: TextView = findRequired(view, R.id.nameTv)
    val numberTv: TextView = findRequired(view, R.id.numberTv)
    val onlinePayTv: AppCompatButton = findRequired(view, R.id.onlinePayTv)
    val selectAllCb: AppCompatCheckBox = findRequired(view, R.id.selectAllCb)
    val selectLl: LinearLayout = findRequired(view, R.id.selectLl)
    val selectedAmountTv: TextView = findRequired(view, R.id.selectedAmountTv)
    val selectedCountTv: TextView = findRequired(view, R.id.selectedCountTv)
    val titleTv: TextView = findRequired(view, R.id.titleTv)
    val topIconIv: AppCompatImageView = findRequired(view, R.id.topIconIv)
    val totalAmountTv: TextView = findRequired(view, R.id.totalAmountTv)
    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
    return BillBinding(
      view as ConstraintLayout, clearIv, clearIv2,
          closeIv, favCv, helpIv,
          helpTv, inputEt1, inputEt11,
          inputEt2, inputEt22, inquiryHistoryRcl,
          inquiryTv, mainContentRcl, moreIv,
          onlinePayTv, selectAllCb, selectLl,
          selectedAmountTv, selectedCountTv, titleTv,
          topIconIv, totalAmountTv
      )
  }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findRequired(view: View, id: Int): T {
        return ViewFinder.find(id, view) as T? ?: throw NullPointerException(
            "Missing" + " required view with " + "ID: " + view.resources.getResourceName(id))
    }
}
