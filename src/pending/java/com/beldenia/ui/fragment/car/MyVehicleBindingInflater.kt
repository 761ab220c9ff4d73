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
import databinding.FragmentMyVehicleBinding

/**
 * Every view here is kept in the binding. A missing ID throws NullPointerException naming the
 * resource, and a mismatched type throws ClassCastException.
 */
object MyVehicleBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyVehicleBinding {

  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMyVehicleBinding {
    val view: View = inflater.inflate(R.layout.fragment_my_vehicle, parent, false)
    if (attachToParent) parent!!.addView(view)
    var resourceId: Int = R.id.addVehicleTv
    // This ID is looked up as AppCompatButton, so the layout element must be a button.
    val addVehicleTv: AppCompatButton = n3.a_2.q(resourceId, view) as AppCompatButton? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    resourceId = R.id.myVehiclesRv
    val myVehiclesRv: RecyclerView = n3.a_2.q(resourceId, view) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    resourceId = R.id.noCarsTv
    val noCarsTv: AppCompatTextView = n3.a_2.q(resourceId, view) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    resourceId = R.id.progressbar
    val progressbar: ProgressBar = n3.a_2.q(resourceId, view) as ProgressBar? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    // The root must be a ConstraintLayout for this cast to succeed.
    return FragmentMyVehicleBinding(view as ConstraintLayout,addVehicleTv, myVehiclesRv, noCarsTv, progressbar)
  }
}
