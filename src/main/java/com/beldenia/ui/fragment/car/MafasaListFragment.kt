package com.beldenia.ui.fragment.car

import app.ui.listeners.BaseFragment
import app.ui.binding.MafasaListBinding
import app.car.handlers.MafasaListRequest

class MafasaListFragment : BaseFragment<MafasaListBinding>() {
  @JvmField
  var selectedZoneId: Long? = null

  override fun onViewReady() {
    // With no selectedZoneId nothing is requested, so it must be set before the view is ready.
    selectedZoneId?.let { withBinding(MafasaListRequest(this, it)) }
  }

  override fun createBindingInflater() = MafasaListBindingInflater

  override fun getTitle2() = "لیست مفاصا"

  /** The activity the certificate list is shown in. */
  fun getHostActivity() = getMainActivity()

  /** Animates the change the list brings (a default transition for null). */
  fun updateState(transition: androidx.transition.Transition?) {
    beginTransition(transition)
  }
}
