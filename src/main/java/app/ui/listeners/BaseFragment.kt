/*
 * Sits between BaseBindingFragment and the app's screens: overridable type checks decide whether a
 * toolbar header and a bottom navigation footer are inflated, and onViewCreated then fills them
 * and routes their clicks. Toolbar taps go either to MainActivity handlers or to hooks a screen
 * can override, such as onActionClicked, onSubtitleClicked and search. The companion's selectedTab
 * is shared by every instance, so each newly built bottom bar starts on the tab last tapped on any
 * screen. Many members only forward to openFragment, pop, hideKeyboard or getAppApi under the
 * other names screens call. The activity accessors cast the host, so a host of another type throws
 * ClassCastException.
 */
package app.ui.listeners

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewbinding.ViewBinding
import app.animation.BaseBindingFragment
import app.animation.FragmentTransactionAnimation
import app.adapter.BottomNavAdapter
import app.adapter.BottomNavigationItem
import app.dialog.InternalMessageDialog
import app.util.runSafely
import unnamed.hide
import app.util.isUserLoggedIn
import unnamed.setVisible
import unnamed.show
import app.caller.addTextListener
import com.beldenia.R
import com.beldenia.databinding.BottomNavigationBinding
import app.ui.binding.NavDrawerBinding
import databinding.ToolbarBinding
import com.beldenia.ui.activity.MainActivity
import com.beldenia.ui.fragment.ChooseProductsFragment
import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment
import com.beldenia.ui.fragment.login.EnterPhoneFragment
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment
import ir.elrira.ayannetworking.api.AyanApi

abstract class BaseFragment<T : ViewBinding> : BaseBindingFragment<T>() {
    companion object {
        /**
         * Shared by all screens: -1 until a bottom tab is tapped, then that tab's position, handed
         * to each new bottom bar as its lastIndex.
         */
        @JvmField
        var selectedTab: Int = -1
        @JvmField
        var animateEnabled = true
        /** The zero the handlers of the fragments read as their starting index. */
        const val ZERO_VALUE = 0
    }

    /**
     * Returning null or an empty string hides leftIconTitleTv in onViewCreated.
     */
    open fun getSubtitle(): String? {
        return null
    }

    /**
     * Read only by provideHeaderInflater, so it must be set before the header is inflated; when
     * true no ToolbarBinding exists, and the toolbar block in onViewCreated finds headerBinding of
     * another type and is skipped.
     */
    var isToolbarHidden = false
    /**
     * Drives the drawer lock and the back or menu icon in onViewCreated, the transaction animation
     * in getCallbacks and the pop in shouldKeepBackStack.
     */
    var showsBackButton = true

    open fun onSubtitleClicked() {

    }

    /**
     * By default forwards to onHidden, as search does, so a screen overriding only onHidden
     * handles both the action icon and search text.
     */
    open fun onActionClicked() {
        onHidden()
    }

    /**
     * The toolbar action and the search field of map screens land here (the name the screens
     * override).
     */
    open fun onHidden() {
    }

    open fun onBackClick() {
        pop()
    }

    fun getBaseActivity(): BaseActivity<*> {
        return activity as BaseActivity<*>
    }

    fun getAppApi(): AyanApi {
        return (activity as BaseActivity<*>).getAyanApi()
    }

    /** The name some screens' handlers use for [getAppApi]. */
    fun getAyanApi(): AyanApi = getAppApi()

    /** [getAppApi] under the property name the Kotlin screens read. */
    val appApi: AyanApi
        @JvmName("appApiProperty") get() = getAppApi()

    /** [getAppApi] under the other property name the Kotlin screens read. */
    val ayanApi: AyanApi
        @JvmName("ayanApiProperty") get() = getAppApi()

    /**
     * The non-null assertion throws NullPointerException when the activity's belronexApi is null.
     */
    fun getBelronexApi(): AyanApi {
        return (activity as BaseActivity<*>).belronexApi!!
    }

    open fun isMapScreen(): Boolean {
        return this is BaseSenderRecieverMapFragment
    }

    open fun isRootScreen(): Boolean {
        return this is CitizenshipRootFragment
    }

    // Without a given transition, bounds change first and then new views fade in.
    fun beginTransition(transition: Transition?) {
        if (transition == null) {
            // The root is cast to ViewGroup, so a binding whose root is a single non-group view
            // throws here.
            TransitionManager.beginDelayedTransition(
                mainBinding.root as ViewGroup,
                TransitionSet().apply {
                    ordering = TransitionSet.ORDERING_SEQUENTIAL
                    addTransition(ChangeBounds())
                    addTransition(Fade(Fade.IN))
                })
        } else {
            TransitionManager.beginDelayedTransition(
                mainBinding.root as ViewGroup, transition
            )
        }
    }

    /** [beginTransition] under the name part of the screens call. */
    fun applyTransition(transition: Transition?) {
        beginTransition(transition)
    }

    open fun getActionIconRes(): Int? {
        return null
    }

    /**
     * Final, so screens choose the header only through hasToolbar and isToolbarHidden.
     */
    final override fun provideHeaderInflater(): ((LayoutInflater, ViewGroup?, Boolean) -> ViewBinding)? =
        if (hasToolbar() && !isToolbarHidden) ToolbarBinding::inflate else null

    final override fun provideFooterInflater(): ((LayoutInflater, ViewGroup?, Boolean) -> ViewBinding)? =
        if (hasBottomNavigation()) BottomNavigationBinding::inflate else null

    override fun onBindingReady() {
        // Closes any keyboard left open from the previous screen once this screen's binding
        // exists.
        hideKeyboard()
    }

    fun hideKeyboard() {
        // With no focused view a fresh View is used only to obtain a window token, and runSafely
        // keeps failures from reaching the lifecycle.
        runSafely {
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                (requireActivity().currentFocus ?: View(activity)).windowToken, 0
            )
        }
    }

    abstract fun getTitle2(): String

    fun getMainActivity(): MainActivity {
        return (requireActivity() as MainActivity)
    }


    fun getApiProvider(): BaseActivity<*> = getBaseActivity()

    // Property form of getMainActivity() for the Kotlin screens.
    val mainActivity: MainActivity
        @JvmName("mainActivityProperty") get() = getMainActivity()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the message attached to this page once.
        runSafely {
            // The flag must be present and false: a class name missing from internalMessageShown
            // gives null, which is not equal to false, so no dialog appears.
            if (canShowMessages() && getMainActivity().internalMessages.containsKey(javaClass.canonicalName)
                && getMainActivity().internalMessageShown[javaClass.canonicalName] == false
            ) {
                val message = getMainActivity().internalMessages[javaClass.canonicalName]
                if (message != null) {
                    InternalMessageDialog(requireContext(), this, message).show()
                    // Marking the class name as shown makes later creations of the same screen
                    // class skip the dialog.
                    getMainActivity().internalMessageShown[javaClass.canonicalName.toString()] = true
                }
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (hasToolbar()) {
            (headerBinding as? ToolbarBinding)?.apply {

                appBar.setVisible(hasToolbar())
                pageTitleTv.text = getTitle2()
                leftIconTitleTv.text = getSubtitle()
                searchEdt.setText("")
                searchEdt.hint = "جستجو"
                // Screens with a back button lock the drawer closed and hide the menu icon and the
                // message badge; the menu icon is set invisible, not gone, so it still keeps its
                // space in the toolbar, while other screens unlock the drawer.
                if (showsBackButton) {
                    (getMainActivity().navDrawerBinding as NavDrawerBinding).drawer.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                    )
                    menuIv.visibility = View.INVISIBLE
                    backIv.show()
                    messagesBadgeTv.hide()
                } else {
                    (getMainActivity().navDrawerBinding as NavDrawerBinding).drawer.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_UNLOCKED
                    )
                    menuIv.show()
                    backIv.hide()
                }
                val typedValue2 = TypedValue()
                requireActivity().theme.resolveAttribute(R.attr.cardColor, typedValue2, true)
                val typedValue3 = TypedValue()
                requireActivity().theme.resolveAttribute(R.attr.colorPrimary, typedValue3, true)
                val typedValue4 = TypedValue()
                requireActivity().theme.resolveAttribute(R.attr.white, typedValue4, true)
                val typedValue5 = TypedValue()
                requireActivity().theme.resolveAttribute(R.attr.black, typedValue5, true)

                // getActionIconRes is called twice, so the non-null assertion relies on it
                // returning the same non-null value both times.
                if (getActionIconRes() != null) {
                    actionIv.show()
                    actionIv.setImageResource(getActionIconRes()!!)

                } else {
                    actionIv.hide()

                }
                appBar.setVisible(hasToolbar())

                // Map screens show the search icon and field, and root screens show the wallet and
                // brand icons; the fire station icon also needs a logged-in user.
                searchIv.setVisible(isMapScreen())
                searchEdt.setVisible(isMapScreen())
                walletIv.setVisible(isRootScreen())
                mainBeldeNiaIv.setVisible(isRootScreen())
                leftIconTitleTv.setVisible(!getSubtitle().isNullOrEmpty())
                fireStationIv.setVisible(
                    getBaseActivity().isUserLoggedIn() && isFireStationVisible()
                )
                // Root screens always hide the title; otherwise a map screen hides it and any
                // other screen shows it, e.g. a plain screen gets the title and no search field.
                if (isRootScreen()) {
                    pageTitleTv.hide()
                } else {
                    pageTitleTv.setVisible(!isMapScreen())
                }

                // Every text change, including the empty text set above if the listener fires for
                // it, goes to search.
                searchEdt.addTextListener { text ->
                    search(text.toString())
                }

                menuIv.setOnClickListener {
                    getMainActivity().onMenuIconClickListener()
                }

                walletIv.setOnClickListener {
                    getMainActivity().onWalletIconClickListener()
                }

                backIv.setOnClickListener {
                    // The back icon calls pop directly, not onBackClick, so overriding onBackClick
                    // does not change this tap.
                    pop()
                }

                mainBeldeNiaIv.setOnClickListener { }

                actionIv.setOnClickListener {
                    onActionClicked()
                }

                leftIconTitleTv.setOnClickListener {
                    onSubtitleClicked()
                }

                fireStationIv.setOnClickListener {
                    getMainActivity().onFireStationClickListener()
                }

            }
        }
        if (hasBottomNavigation()) {
            (footerBinding as? BottomNavigationBinding)?.apply {
                val mainActivity = getMainActivity()
                bottomNavigationRv.apply {
                    setMotionEventSplittingEnabled(false)
                    // One row with a column per entry of MainActivity.navItems.
                    layoutManager = GridLayoutManager(context, mainActivity.navItems.size)

                    adapter =
                        BottomNavAdapter(mainActivity, listOf(
                            BottomNavigationItem(
                                "ملک من", R.drawable.ic_urban_services
                            ),
                            BottomNavigationItem(
                                "شهر من", R.drawable.ic_home_work
                            ),
                            BottomNavigationItem(
                                "خودرو من", R.drawable.ic_car
                            ),
                            BottomNavigationItem(
                                "خانه", R.drawable.ic_home
                            ),
                        )) { position: Int ->
                            selectedTab = position
                            // The position is stored in the companion before navigating, so the
                            // bottom bar built for the next screen starts on this tab.
                            navigate(mainActivity.navItems[position])
                        }.apply {
                        // Before any tap this is -1.
                        lastIndex = selectedTab
                    }

                }
            }
        }


    }

    /**
     * Default forwards the query nowhere except to onHidden, which ignores it.
     */
    open fun search(query: String) { onHidden() }

    /**
     * Only ChooseProductsFragment gets no toolbar by default.
     */
    open fun hasToolbar() = this !is ChooseProductsFragment

    /**
     * Only the root screen gets the bottom bar by default.
     */
    open fun hasBottomNavigation() = this is CitizenshipRootFragment

    /**
     * The icon is shown only if this returns true and the user is logged in.
     */
    open fun isFireStationVisible(): Boolean {
        return this is CitizenshipRootFragment
    }

    /**
     * EnterPhoneFragment never shows the page message in onCreate.
     */
    open fun canShowMessages(): Boolean {
        return this !is EnterPhoneFragment
    }

    /**
     * Screens without a back button get no transaction animation.
     */
    final override fun getCallbacks(): FragmentTransactionAnimation? = if (showsBackButton) FragmentTransactionAnimation() else null

    /**
     * With a back button this screen pops itself and reports true; without one it returns false
     * and does nothing.
     */
    override fun shouldKeepBackStack(): Boolean {
        if (showsBackButton) {
            pop()
            return true
        }
        return false
    }

    fun showMessage(message: String) {
        // Warnings are shown by the host activity, not by this fragment.
        getBaseActivity().showWarning(message)
    }

    /**
     * Runs the screen's loading again (the error dialog's retry).
     */
    open fun onReady() {
        // The retry just runs onViewReady again.
        onViewReady()
    }

    // Names some screens use for openFragment, pop and hideKeyboard.
    @JvmOverloads
    fun startFragment(fragment: BaseBindingFragment<*>?, onComplete: (() -> Unit)? = null) {
        openFragment(fragment, onComplete)
    }

    fun start(fragment: BaseBindingFragment<*>?, onComplete: (() -> Unit)?) {
        openFragment(fragment, onComplete)
    }

    fun <P> popUntil(type: Class<P>) {
        dispatchType(type)
    }

    fun goBack() {
        pop()
    }

    fun popBack() {
        pop()
    }

    fun closeKeyboard() {
        hideKeyboard()
    }
}
