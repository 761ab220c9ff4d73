/*
 * Shows a zoomable metro line map loaded from a remote image, with a confirm button. Once the view
 * is ready, the image load reports to MetroMapImageTarget, which sizes and shows the map or
 * retries. The button's clicks go to ViewClickListener with this fragment.
 */
package com.beldenia.ui.fragment.metro

import android.view.LayoutInflater
import android.view.ViewGroup
import app.images.loadImage
import app.signup.ViewClickListener
import app.ui.binding.FragmentMetroLinesBinding
import app.ui.listeners.BaseFragment

class MetroLinesFragment : BaseFragment<FragmentMetroLinesBinding>() {

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMetroLinesBinding {
        return MetroLinesInflater
    }

    override fun getTitle2(): String {
        return "نقشه خطوط مترو"
    }

    override fun onViewReady() {
        withBinding { val binding = this
            binding.metroMapIv.loadImage(
                "https://metro.tehran.ir/portals/0/map/%D9%86%D9%82%D8%B4%D9%87%20%D8%A7%D8%B1%D8%AF%D9%8A%D8%A8%D9%87%D8%B4%D8%AA%202.jpg",
                    MetroMapImageTarget(this@MetroLinesFragment, binding))
            binding.confirmBtn.setOnClickListener(ViewClickListener(4, this@MetroLinesFragment))
        }
    }
}
