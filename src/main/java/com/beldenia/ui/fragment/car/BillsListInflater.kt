/*
 * Builds a BillsListBinding from the fragment_bills_list layout for BillsListFragment. The layout
 * is inflated without attaching and is added to the parent only when attachToParent is true. Each
 * required child is then looked up by id, and the first missing one raises a NullPointerException
 * naming its resource.
 */
package com.beldenia.ui.fragment.car

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BillsListBinding
import com.beldenia.R
import kotlin.jvm.internal.FunctionReferenceImpl

public object BillsListInflater : BindingInflaterReference(
    3,
    BillsListBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/FragmentBillsListBinding;",
    0,
), (LayoutInflater, ViewGroup?, Boolean) -> BillsListBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): BillsListBinding {
        // The parent supplies layout params only; attachment is done separately below.
        val view = inflater.inflate(R.layout.fragment_bills_list, parent, false)
        if (attachToParent) {
            // A true attachToParent with a null parent fails here.
            parent!!.addView(view)
        }
        // Each required view is looked up in order; the first missing one is reported
        val amountTv = app.caller.ViewFinder.findChildViewById<AppCompatTextView>(R.id.amountTv, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.amountTv)}",
        )
        val billsRv = app.caller.ViewFinder.findChildViewById<RecyclerView>(R.id.billsRv, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.billsRv)}",
        )
        val cityTv = app.caller.ViewFinder.findChildViewById<AppCompatTextView>(R.id.cityTv, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.cityTv)}",
        )
        val dateTv = app.caller.ViewFinder.findChildViewById<AppCompatTextView>(R.id.dateTv, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.dateTv)}",
        )
        val nothingFoundTv = app.caller.ViewFinder.findChildViewById<AppCompatTextView>(R.id.nothingFoundTv, view) ?: throw NullPointerException(
            "Missing required view with ID: ${view.getResources().getResourceName(R.id.nothingFoundTv)}",
        )
        // The constructor takes the views in its own order, with the root fifth, not first. The
        // root must be a ConstraintLayout or the cast throws.
        return BillsListBinding(
            amountTv, cityTv, dateTv, nothingFoundTv, view as ConstraintLayout, billsRv,
        )
    }

}
