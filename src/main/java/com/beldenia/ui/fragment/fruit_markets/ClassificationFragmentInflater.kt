/*
 * Inflates fragment_classification into a LinearRecyclerListBinding and fails fast when the layout
 * lacks the classificationRv RecyclerView. The layout is inflated unattached and is added to the
 * parent only when the third argument is true, so that argument needs a non-null parent. The root
 * view must be a LinearLayout, or the final cast throws.
 */
package com.beldenia.ui.fragment.fruit_markets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.beldenia.R
import app.ui.binding.LinearRecyclerListBinding
import app.caller.ViewFinder
object ClassificationFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> LinearRecyclerListBinding {
    override fun invoke(
        p1: LayoutInflater, p2: ViewGroup?, p3: Boolean
    ): LinearRecyclerListBinding {
        val rootView = p1.inflate(R.layout.fragment_classification, p2, false)
        if (p3) {
            p2!!.addView(rootView)
        }
        val classificationRv =
            ViewFinder.findChildViewById(R.id.classificationRv, rootView) as RecyclerView?
        if (classificationRv == null) {
            val missingId = rootView.resources.getResourceName(R.id.classificationRv)
            // The message names the missing view by its resource name rather than by its numeric
            // id.
            throw NullPointerException("Missing required view with ID: ${missingId}")
        }
        return LinearRecyclerListBinding(rootView as LinearLayout, classificationRv)
    }
}
