/*
 * Shows a static help screen that loads no data and only supplies its title and a binding
 * inflater. VehicleHelpInflater inflates the layout and checks eleven required child views in a
 * fixed order: five image views, five text views and one plain view. If all are present, it wraps
 * the root NestedScrollView in a ScrollBinding. Otherwise it throws with the resource name of the
 * first view it could not find.
 */
package com.beldenia.ui.fragment.car

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import app.ui.listeners.BaseFragment
import com.beldenia.R
import app.ui.binding.ScrollBinding
import app.caller.ViewFinder
class VehicleHelpFragment : BaseFragment<ScrollBinding>() {

    /**
     * Returns the shared stateless inflater object rather than creating a new one for each call.
     */
    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ScrollBinding =
        VehicleHelpInflater

    override fun getTitle2(): String {
        return "راهنما"
    }

    object VehicleHelpInflater : (LayoutInflater, ViewGroup?, Boolean) -> ScrollBinding {
        override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ScrollBinding {
            // The view is inflated detached and added to group only when attachToParent is true.
            // group must then be non-null, or the !! throws.
            val view = inflater.inflate(R.layout.fragment_vehicle_help, group, false)
            if (attachToParent) {
                group!!.addView(view)
            }
            // Id of the first required child view that is looked up, reported if missing
            var missingId = R.id.circleIv1
            // The found views are not kept. Only their presence is checked, and ScrollBinding
            // receives just the root.
            if ((ViewFinder.findChildViewById(R.id.circleIv1, view) as AppCompatImageView?) != null) {
                missingId = R.id.circleIv2
                if ((ViewFinder.findChildViewById(R.id.circleIv2, view) as AppCompatImageView?) != null) {
                    missingId = R.id.circleIv3
                    if ((ViewFinder.findChildViewById(R.id.circleIv3, view) as AppCompatImageView?) != null) {
                        missingId = R.id.circleIv4
                        if ((ViewFinder.findChildViewById(R.id.circleIv4, view) as AppCompatImageView?) != null) {
                            missingId = R.id.circleIv5
                            // Each check runs only after the one before it passed. missingId is
                            // updated first, so a failure here reports circleIv5.
                            if ((ViewFinder.findChildViewById(R.id.circleIv5, view) as AppCompatImageView?) != null) {
                                missingId = R.id.tv1
                                if ((ViewFinder.findChildViewById(R.id.tv1, view) as AppCompatTextView?) != null) {
                                    missingId = R.id.tv2
                                    if ((ViewFinder.findChildViewById(R.id.tv2, view) as AppCompatTextView?) != null) {
                                        missingId = R.id.tv3
                                        if ((ViewFinder.findChildViewById(R.id.tv3, view) as AppCompatTextView?) != null) {
                                            missingId = R.id.tv4
                                            if ((ViewFinder.findChildViewById(R.id.tv4, view) as AppCompatTextView?) != null) {
                                                missingId = R.id.tv5
                                                if ((ViewFinder.findChildViewById(R.id.tv5, view) as AppCompatTextView?) != null) {
                                                    missingId = R.id.verticalLine1
                                                    // verticalLine1 is looked up as a plain View, so any
                                                    // view type with that id passes the check.
                                                    if (ViewFinder.findChildViewById<android.view.View>(R.id.verticalLine1, view) != null) {
                                                        // The root is cast to NestedScrollView, so a layout
                                                        // with a different root type throws a
                                                        // ClassCastException here.
                                                        return ScrollBinding(view as NestedScrollView)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. The resource name of missingId identifies
            // which required view was absent.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
