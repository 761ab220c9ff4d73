/*
 * Runs the citizenship home tab as a fragment that shows a grid of the user's repetitive services,
 * a fire-station button and a help button. onViewReady wires the click, reload and event handlers,
 * starts the air-quality, calendar, weather and notification-summary requests, and builds the grid
 * through bindRepetitiveServices. onBindingReady refreshes the badge request and the grid when
 * one-shot preference flags are set, and resets each flag to false after use. The grid's adapter
 * is created when none is attached and is otherwise refilled from ChosenProductsLoader.
 * shouldKeepBackStack turns the call into leaving reorder mode while the adapter is reordering.
 */
package com.beldenia.ui.fragment.roots

import app.adapter.ChosenProductsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.ui.listeners.BaseFragment
import app.ui.listeners.ViewEventHandler
import app.citizenship.calls.AccountFinancialInfoRequest
import app.citizenship.calls.AirPollutionQualityCall
import app.citizenship.calls.CalendarTodayRequest
import app.citizenship.calls.ClickActionListener
import app.citizenship.calls.ClickListenersBinder
import app.citizenship.calls.MessageBadgeVisibilityHandler
import app.citizenship.calls.ReloadAction
import app.citizenship.calls.WeatherInfoLoader
import com.beldenia.R
import unnamed.ViewUtils
import app.ui.binding.CitizenshipLayoutBinding
import app.media.setDefaultRtlGridLayout
import app.caller.ViewFinder
import ir.elrira.pushsdk.core.AyanNotification
import app.util.AppUtils
class CitizenshipRootFragment : BaseFragment<CitizenshipLayoutBinding>() {
    override fun hasToolbar(): Boolean = false

    override fun canShowMessages(): Boolean = true
    /**
     * Always true, so shouldRecreateView always returns true for this fragment.
     */
    val isTopLevel: Boolean = true

    override fun shouldRecreateView(): Boolean = isTopLevel

    override fun getTitle2(): String =
        "تهران من"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       // Writes tab 3 into the shared BaseFragment state each time the view is created, before the
       // base class builds the view.
       BaseFragment.selectedTab=3
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * Returns true only after ending an active reorder in the grid's adapter, so the base class is
     * not consulted in that case; otherwise the base result is returned.
     */
    override fun shouldKeepBackStack(): Boolean {
     binding().swipeRefreshLayout.isEnabled=true
        binding().swipeRefreshLayout.isEnabled = true
        (binding().repetitiveServicesRv.adapter as? ChosenProductsAdapter)?.let { adapter ->
            if (adapter.isReordering) {
                (binding().repetitiveServicesRv.adapter as? ChosenProductsAdapter)?.isReordering = false

                // A full refresh is used because the reorder flag is not tied to any single item.
                binding().repetitiveServicesRv.adapter?.notifyDataSetChanged()


                return true
            }
        }

        return super.shouldKeepBackStack()
    }

    companion object { const val REQUEST_NONE = 0; const val clinitTrigger = 0 }

    /** The main binding, under the call form this screen uses. */
    fun binding(): CitizenshipLayoutBinding = mainBinding


    override fun onViewReady() {
    withBinding(ClickListenersBinder(this))

    // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
    // rather than when the fragment is.
    mainActivity.eventLiveData.observe(viewLifecycleOwner, ViewEventHandler(4, this))

    binding().repetitiveServicesRv.setDefaultRtlGridLayout()
    val emptySpaceListener = ReloadAction(this)
    // Tapping an empty area of the grid runs ReloadAction for this fragment.
    binding().repetitiveServicesRv.setOnEmptySpaceClickListener(emptySpaceListener)
    withBinding(AirPollutionQualityCall(this))
    withBinding(CalendarTodayRequest(this))
    withBinding(WeatherInfoLoader(this))
    AyanNotification.getNotificationsSummery(MessageBadgeVisibilityHandler(this))
    // Runs after the grid layout is set, so the adapter created on the first call is attached to
    // an already configured RecyclerView.
    bindRepetitiveServices()
    binding().fireStationFragmentIv.setOnClickListener(ClickActionListener(this, 0))
}

    override fun onBindingReady() {
        hideKeyboard()
        registerNotificationObserver()
        val preferences = AppUtils.getPreferences(mainActivity)

        // The flag is reset before the summary is requested again, so one set of the flag causes
        // exactly one refetch.
        if (preferences.getBoolean("notification_summary", false)) {
            AppUtils.putPreference(AppUtils.getPreferences(mainActivity), "notification_summary", false)
            AyanNotification.getNotificationsSummery(MessageBadgeVisibilityHandler(this))
        }
        // When the flag is set, the existing adapter is refilled from the loader and then
        // bindRepetitiveServices updates the surrounding views for the new list.
        if (AppUtils.getPreferences(mainActivity).getBoolean("pref_tavankhah_status", false)) {
            (binding().repetitiveServicesRv.adapter as? ChosenProductsAdapter)?.let { adapter ->
                val chosenProducts = ChosenProductsAdapter.ChosenProductsLoader.loadChosenProducts(mainActivity)

                adapter.setItems(chosenProducts)
                adapter.setCurrentItems(chosenProducts)

                adapter.notifyDataSetChanged()
            }

            bindRepetitiveServices()
            AppUtils.putPreference(AppUtils.getPreferences(mainActivity), "pref_tavankhah_status", false)
        }

         // The fire-station button shows only when both the availability check and
         // isFireStationVisible return true.
         ViewUtils.setVisible(binding().fireStationFragmentIv, ViewUtils.isFireStationAvailable(getBaseActivity()) && isFireStationVisible())

    }





    fun registerNotificationObserver() {
        // Starts the account financial info request against the binding; onBindingReady calls this
        // each time it runs.
        withBinding(AccountFinancialInfoRequest(this))

    }

    /**
     * Chooses one of three states: for an empty list with chosen_products_changed true, the help
     * button animates and the guide image and text show; for an empty list with the flag false, an
     * options dialog appears and the header shows; for a non-empty list, only the header shows.
     */
    fun bindRepetitiveServices() = mainBinding.let {
        val repetitiveServices = ViewFinder.getRepetitiveServices(mainActivity)
        val isServicesEmpty = repetitiveServices.size == 0
        val rv = it.repetitiveServicesRv
        val guideTv = it.guideTv
        val img = it.homeImageIv
        val repetTxt = it.myRepetitiveServices
        val fabHelp = it.fabHelp

        if (isServicesEmpty) {
            if (AppUtils.getPreferences(mainActivity).getBoolean("chosen_products_changed", false)) {
                ViewUtils.show(fabHelp)
                fabHelp.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.fab_help))
                ViewUtils.hide(repetTxt)
                ViewUtils.show(img)
                ViewUtils.show(guideTv)

            } else {
                // Builds a fixed list of nine option labels for the dialog shown next.
                val items = ViewUtils.toStringList(arrayOf(
                    "رزرو طرح ترافیک",
                    "رزرو معاینه فنی",
                    "بلیت تک\u200cسفره",
                    "کارت\u200cبلیت",
                    "تخمین هزینه سفر (مترو)",
                    "کرایه خطوط تاکسی",
                    "قبض خدماتی",
                    "نرخ\u200cنامه میادین میوه و تره\u200cبار",
                    "جستجوی متوفی"
                ))

                ViewFinder.showOptionsDialog(mainActivity, items)
                ViewUtils.show(repetTxt)
                ViewUtils.hide(img)
                ViewUtils.hide(guideTv)

            }

            (rv.adapter as? ChosenProductsAdapter)?.let {
                if (it.isReordering) {
                    // The return value is ignored, and the call is used only to leave reorder mode
                    // and redraw the list.
                    shouldKeepBackStack()
                }
            }

        } else {
            // The animation is cleared before hiding so the button does not keep animating while
            // hidden.
            fabHelp.clearAnimation()
            ViewUtils.hide(fabHelp)
            ViewUtils.show(repetTxt)
            ViewUtils.hide(img)
            ViewUtils.hide(guideTv)
        }

        (rv.adapter as? ChosenProductsAdapter).let { adapter ->
            if (adapter == null) {
                // The click handler receives the binding, because `it` here refers to the outer
                // let over mainBinding.
                rv.adapter = ChosenProductsAdapter(
                    this@CitizenshipRootFragment,
                    RefreshRootAction(this@CitizenshipRootFragment),
                    ProductItemClickHandler(it, this@CitizenshipRootFragment)
                )

            } else {
                val chosenProducts = ChosenProductsAdapter.ChosenProductsLoader.loadChosenProducts(mainActivity)

                adapter.setItems(chosenProducts)
                // Both item lists are given the same loaded list, so they match after each rebind.
                adapter.setCurrentItems(chosenProducts)

                adapter.notifyDataSetChanged()

            }
        }
    }

    /// binding

    override fun createBindingInflater(): (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ) -> CitizenshipLayoutBinding = CitizenshipLayoutBinding::inflate



}
