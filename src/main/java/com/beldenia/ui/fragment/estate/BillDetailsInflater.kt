/*
 * Builds the bill details binding by inflating the layout and checking that its tab layout and
 * view pager are present, throwing an exception named after the first missing one.
 */
package com.beldenia.ui.fragment.estate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.caller.ViewFinder
import com.google.android.material.tabs.TabLayout
import com.beldenia.R
import databinding.FragmentBillDetailsBinding

object BillDetailsInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentBillDetailsBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentBillDetailsBinding {
    // Inflates without attaching and adds the view by hand, so a true attachToParent with a null
    // parent fails at parent!!.
    val view = inflater.inflate(R.layout.fragment_bill_details, parent, false)
    if (attachToParent) {
      parent!!.addView(view)
    }
    // Holds the id of the lookup in progress, so the error below names the view that was missing.
    var id = R.id.tabLayout
    // Both views must exist, but only the root, cast to LinearLayout, goes into the binding.
    return (ViewFinder.findChildView(R.id.tabLayout, view) as TabLayout?)?.let { tabLayout ->
      id = R.id.viewPager
      (ViewFinder.findChildView(R.id.viewPager, view) as ViewPager2?)?.let { viewPager ->
        FragmentBillDetailsBinding(view as LinearLayout)
      }
    } ?: run {
      val error = "Missing required view with ID: "
      val resName = view.resources.getResourceName(id)
      error + resName
    }.let { NullPointerException(it) }.let { throw it }
  }
}
