/*
 * Inflates the vehicle list layout unattached and adds it to the parent when requested. It
 * resolves four required views in alphabetical id order and throws a NullPointerException naming
 * the first missing id. The root, cast to ConstraintLayout, and the four views build
 * MyVehicleBinding, and MyVehicleFragment passes this object as its binding factory.
 */
package com.beldenia.ui.fragment.car

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.beldenia.R
import app.ui.binding.MyVehicleBinding
object MyVehicleBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> MyVehicleBinding {

  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MyVehicleBinding {
    val view: View = inflater.inflate(R.layout.fragment_my_vehicle, parent, false)
    // parent!! throws when attachToParent is true but no parent was given.
    if (attachToParent) parent!!.addView(view)
    var resourceId: Int = R.id.addVehicleTv
    // addVehicleTv is cast to AppCompatButton, so the element with that id must be a button, or a
    // ClassCastException results.
    val addVehicleTv: AppCompatButton = app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatButton? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    resourceId = R.id.myVehiclesRv
    val myVehiclesRv: RecyclerView = app.caller.ViewFinder.findChildViewById(resourceId, view) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    resourceId = R.id.noCarsTv
    val noCarsTv: AppCompatTextView = app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    resourceId = R.id.progressbar
    val progressbar: ProgressBar = app.caller.ViewFinder.findChildViewById(resourceId, view) as ProgressBar? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    return MyVehicleBinding(view as ConstraintLayout,addVehicleTv, myVehiclesRv, noCarsTv, progressbar)
  }
}
