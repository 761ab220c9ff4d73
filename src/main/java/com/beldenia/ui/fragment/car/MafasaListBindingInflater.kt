/*
 * Inflates the Mafasa list layout unattached and attaches it to the parent when asked. It resolves
 * five views in id order (cityTv, dateTv, mafasaRv, nothingFoundTv, serialTv) and throws a
 * NullPointerException naming the first absent id. The root and all five views go into
 * MafasaListBinding.
 */
package com.beldenia.ui.fragment.car

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.beldenia.R
import app.ui.binding.MafasaListBinding
object MafasaListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> MafasaListBinding {

  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MafasaListBinding {
    val view: View = inflater.inflate(R.layout.fragment_mafasa_list, parent, false)
    // parent!! throws when attachToParent is true and parent is null.
    if (attachToParent) parent!!.addView(view)
    var resourceId: Int = R.id.cityTv
    val cityTv: AppCompatTextView = app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    resourceId = R.id.dateTv
    val dateTv: AppCompatTextView = app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    resourceId = R.id.mafasaRv
    // The list view must be a RecyclerView. Another class fails the cast with a ClassCastException
    // rather than the missing-view message.
    val mafasaRv: RecyclerView = app.caller.ViewFinder.findChildViewById(resourceId, view) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    resourceId = R.id.nothingFoundTv
    val nothingFoundTv: AppCompatTextView = app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    resourceId = R.id.serialTv
    val serialTv: AppCompatTextView = app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    // Unlike the other inflaters here, the root is the fifth argument, after the four text views
    // and before the RecyclerView. The root must be a ConstraintLayout.
    return MafasaListBinding(cityTv, dateTv, nothingFoundTv, serialTv, view as ConstraintLayout,mafasaRv)
  }
}
