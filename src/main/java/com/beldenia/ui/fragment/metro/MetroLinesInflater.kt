/*
 * Builds FragmentMetroLinesBinding from fragment_metro_lines, checking confirmBtn, metroMapIv and
 * parentRl in that order. It throws a NullPointerException naming the first one missing, as
 * tracked by missingId. The root must be a RelativeLayout, and parentRl is a separate
 * RelativeLayout found within it.
 */
package com.beldenia.ui.fragment.metro

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import app.ui.binding.FragmentMetroLinesBinding
import app.caller.ViewFinder
import com.beldenia.R
import com.beldenia.ui.view.ZoomableImageViewClass

object MetroLinesInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMetroLinesBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, addViewToParent: Boolean): FragmentMetroLinesBinding {
        val root = layoutInflater.inflate(R.layout.fragment_metro_lines, viewGroup, false)
        if (addViewToParent) {
            // Unlike the two message inflaters, a null viewGroup is skipped here without throwing,
            // so the view stays unattached.
            viewGroup?.addView(root)
        }
        // Id of the view looked up last, reported when that view is missing
        var missingId = R.id.confirmBtn
        val confirmBtn = ViewFinder.findChildViewById(R.id.confirmBtn, root) as AppCompatButton?
        if (confirmBtn != null) {
            missingId = R.id.metroMapIv
            val metroMapIv = ViewFinder.findChildViewById(R.id.metroMapIv, root) as ZoomableImageViewClass?
            if (metroMapIv != null) {
                missingId = R.id.parentRl
                val parentRl = ViewFinder.findChildViewById(R.id.parentRl, root) as RelativeLayout?
                if (parentRl != null) {
                    return FragmentMetroLinesBinding(root as RelativeLayout, confirmBtn, metroMapIv, parentRl)
                }
            }
        }
        // getResourceName gives the package-qualified name of the id, for example one ending in
        // parentRl when only that lookup failed.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
