/*
 * Inflates the relief-center map layout and binds its root and two required children into a
 * ReliefCentersBinding, throwing when either child is absent.
 */
package com.beldenia.ui.fragment.prepared_city

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.beldenia.R
import app.ui.binding.ReliefCentersBinding
object ReliefCentersMapFragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ReliefCentersBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ReliefCentersBinding {
        // The root is inflated unattached and added by hand when attachToParent is true, so a null
        // parent in that case throws.
        val rootView = inflater.inflate(R.layout.fragment_relief_center_map, parent, false)
        if (attachToParent) {
            parent!!.addView(rootView)
        }
        // Both child views are required; the id of the first missing one is reported
        var missingId = R.id.mapContainer
        val mapContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.mapContainer)
        if (mapContainer != null) {
            // The id is switched before the second lookup, so when mapContainer is present but
            // selectionRv is missing, selectionRv is the id named in the error.
            missingId = R.id.selectionRv
            val selectionRv = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.selectionRv)
            if (selectionRv != null) {
                // The layout root must be a RelativeLayout, or this cast throws.
                return ReliefCentersBinding(rootView as RelativeLayout, mapContainer, selectionRv)
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
