/*
 * Inflates fragment_nerkhname into a RecyclerPanelBinding and throws when the nerkhnameRv
 * RecyclerView is missing. The view is inflated unattached and is added to the parent only when
 * the third argument is true, so that case needs a non-null parent. The root must be a
 * LinearLayout, or the final cast throws.
 */
package com.beldenia.ui.fragment.fruit_markets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.beldenia.R
import app.ui.binding.RecyclerPanelBinding
import app.caller.ViewFinder
object NerkhnameFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> RecyclerPanelBinding {
    override fun invoke(
        p1: LayoutInflater, p2: ViewGroup?, p3: Boolean
    ): RecyclerPanelBinding {
        val rootView = p1.inflate(R.layout.fragment_nerkhname, p2, false)
        if (p3) {
            p2!!.addView(rootView)
        }
        val _nerkhnameRv =
            ViewFinder.findChildViewById(R.id.nerkhnameRv, rootView) as RecyclerView?
        if (_nerkhnameRv == null) {
            val missingId = rootView.resources.getResourceName(R.id.nerkhnameRv)
            throw NullPointerException("Missing required view with ID: ${missingId}")
        }
        return RecyclerPanelBinding(rootView as LinearLayout, _nerkhnameRv)
    }
}
