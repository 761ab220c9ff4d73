/*
 * Receives the result of loading the metro map image. On success it resizes the map view from its
 * measured size and makes it visible. On failure it runs RetryLinesAction for the fragment.
 */
package com.beldenia.ui.fragment.metro

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout
import app.images.ImageTarget
import app.ui.binding.FragmentMetroLinesBinding
import app.util.AppUtils
class MetroMapImageTarget(val fragment: MetroLinesFragment,val binding: FragmentMetroLinesBinding) : ImageTarget<Drawable> {
    override fun onSuccess(result: Drawable) {
        binding.metroMapIv.apply {
            (layoutParams as RelativeLayout.LayoutParams).apply {
                val aspectRatio: Float =
                    measuredWidth.toFloat() / measuredHeight.toFloat()
                // Example: a view measured 400 wide by 800 high gives a ratio of 0.5, so
                // leftMargin is 400 - 200 = 200. Height then becomes 400, and width takes the
                // parent's measured height.
                leftMargin =
                    measuredWidth - (measuredWidth * aspectRatio).toInt()
                height = measuredWidth
                width = binding.parentRl.measuredHeight
                binding.metroMapIv.layoutParams = this
            }
            visibility = View.VISIBLE
        }
    }

    override fun onError() {
        AppUtils.runAction(RetryLinesAction(fragment))
    }

}
