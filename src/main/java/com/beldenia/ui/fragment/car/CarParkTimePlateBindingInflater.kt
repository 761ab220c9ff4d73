/*
 * Inflates the park time and plate layout unattached and adds it to the parent only when asked. It
 * then looks up thirteen view ids in alphabetical order and throws a NullPointerException naming
 * the first one that is absent. Eight of those views are only checked for presence. The root and
 * the other five are passed to CarParkTimePlateBinding. The object is itself the (LayoutInflater,
 * ViewGroup?, Boolean) function, so CarParkTimePlateFragment hands it over directly as its binding
 * factory.
 */
package com.beldenia.ui.fragment.car

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beldenia.R
import app.ui.binding.CarParkTimePlateBinding
object CarParkTimePlateBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CarParkTimePlateBinding {

  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CarParkTimePlateBinding {
    // Inflation always passes false for attaching, so the addView below is the only attach step.
    // With attachToParent true and a null parent, the !! there throws a NullPointerException.
    val view: View = inflater.inflate(R.layout.fragment_car_park_time_plate, parent, false)
    if (attachToParent) parent!!.addView(view)
    // resourceId is reassigned before each lookup, so the error message built with getResourceName
    // always names the id that was just searched for.
    var resourceId: Int = R.id.duration

    // Views whose result is discarded are still required, and a layout without one fails here. A
    // view that exists but has another class fails the nullable cast with a ClassCastException
    // instead of the missing-view message.
    if((app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatTextView?) == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    }
    resourceId = R.id.firstDivider

    if((app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatImageView?) == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    }
    resourceId = R.id.fourthDivider

    if((app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatImageView?) == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    }
    resourceId = R.id.locationInfo

    if((app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatTextView?) == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    }
    resourceId = R.id.locationInfoTv
    // For the five views the binding keeps, the lookup and the null check are folded into one
    // expression. The elvis throws the same message as the standalone checks.
    val locationInfoTv: AppCompatTextView = app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    resourceId = R.id.nextStepBtn
    val nextStepBtn: AppCompatButton = app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatButton? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    resourceId = R.id.price

    if((app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatTextView?) == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    }
    resourceId = R.id.priceTv
    val priceTv: AppCompatTextView = app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    resourceId = R.id.secondDivider

    if((app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatImageView?) == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    }
    resourceId = R.id.selectCar

    if((app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatTextView?) == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    }
    resourceId = R.id.selectCarTv
    val selectCarTv: AppCompatTextView = app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    resourceId = R.id.selectDurationTv
    val selectDurationTv: AppCompatTextView = app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    resourceId = R.id.zeroDivider

    if((app.caller.ViewFinder.findChildViewById(resourceId, view) as AppCompatImageView?) == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}");
    }
    // The cast needs the layout's top element to be a ConstraintLayout; otherwise a
    // ClassCastException is thirteen lookups too late, after every required view has passed.
    return CarParkTimePlateBinding(view as ConstraintLayout,locationInfoTv, nextStepBtn, priceTv, selectCarTv, selectDurationTv)
  }
}
