/*
 * Builds screens from a shared container layout with a main area and optional header and footer,
 * and passes navigation and event calls on to the hosting activity. onCreateView builds the
 * container, fills the main area from createBindingInflater, adds any header and footer, then
 * calls onRootViewReady, onViewReady, the activity's onFragmentAttached and onBindingReady in that
 * order. onDestroyView detaches the main view and clears viewBindings, so the next onCreateView
 * builds a new container around the kept main binding. Every navigation helper goes through the
 * activity and does nothing when the activity does not implement FragmentCallbacks.
 */
package app.animation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.adapter.ActionTouchListener
import app.databinding.FragmentContainerBinding
import util.RecyclerViewUtils
import app.navigation.FragmentCallbacks
import app.ui.listeners.BaseFragment
import app.util.runSafely
import com.beldenia.R

abstract class BaseBindingFragment<T : ViewBinding> : Fragment(), FragmentCallbacks {
    /**
     * Null until the first onCreateView and set back to null in onDestroyView; whether it is null
     * decides whether onCreateView builds a new container.
     */
    var viewBindings: FragmentContainerBinding? = null
    var headerBinding: ViewBinding? = null
    var footerBinding: ViewBinding? = null

    /**
     * Survives onDestroyView, so a later onCreateView reuses it unless shouldRecreateView returns
     * true; reading it before the first onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var mainBinding: T


    init {
        // Runs on every construction of any subclass, so each new screen sets the provider again.
        RecyclerViewUtils.setTimeProvider { System.currentTimeMillis() }
    }

    open fun shouldRecreateView(): Boolean = false

    open fun shouldKeepBackStack(): Boolean = false

    abstract fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> T

    open fun provideFooterInflater(): ((LayoutInflater, ViewGroup?, Boolean) -> ViewBinding)? = null

    open fun provideHeaderInflater(): ((LayoutInflater, ViewGroup?, Boolean) -> ViewBinding)? = null

    @JvmField
    var animationEnabled: Boolean = false

    /**
     * A nextAnim of 0 (no animation) makes loadAnimation throw Resources.NotFoundException; that
     * is caught and gives null, as does having no activity. Nothing here sets animationEnabled to
     * true.
     */
    final override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val currentActivity = activity
        if (currentActivity != null) {
            try {
                val anim = AnimationUtils.loadAnimation(currentActivity, nextAnim)
                anim.setAnimationListener(FragmentAnimationListener(this))
                return anim
            } catch (e: Exception) {
                animationEnabled = false
            }
        }
        return null
    }

    open fun getCallbacks(): FragmentTransactionAnimation? = null
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // shouldRecreateView forces a full rebuild even while the old container is still held.
        return if (viewBindings == null || shouldRecreateView()) {
            val rootView = layoutInflater.inflate(R.layout.why_google_fragment_container, container, false)

            // Each lookup throws with the resource name of the missing id, so a changed container
            // layout fails at once.
            val rootId = rootView.findViewById<View>(R.id.dummyToLock)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.dummyToLock)}")
            val footerId = rootView.findViewById<RelativeLayout>(R.id.footerRl)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.footerRl)}")
            val topId = rootView.findViewById<RelativeLayout>(R.id.headerRl)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.headerRl)}")
            val bottomId = rootView.findViewById<RelativeLayout>(R.id.mainRl)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.mainRl)}")

            viewBindings = FragmentContainerBinding(
                rootView as RelativeLayout,
                rootId,
                footerId,
                topId,
                bottomId
            )

            runSafely {
                if (!::mainBinding.isInitialized || shouldRecreateView()) {
                    // Inflated without a parent so that the same root can be added to mainRl below
                    // with MATCH_PARENT in both directions.
                    mainBinding = createBindingInflater()(inflater, null, false)
                }
                viewBindings!!.mainRl.addView(
                    mainBinding.root,
                    RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                )
            }

            provideHeaderInflater()?.let {
                runSafely {
                    // Inflated with attachToParent true, so the header root is placed in headerRl
                    // by the inflater itself, not by an addView call.
                    headerBinding = it(inflater, viewBindings!!.headerRl, true)
                }
            }
            provideFooterInflater()?.let {
                runSafely {
                    footerBinding = it(inflater, viewBindings!!.footerRl, true)
                }
            }

            viewBindings?.dummyToLock?.setOnTouchListener(ActionTouchListener(3, this))

            requireNotNull(viewBindings).root.apply {
                // Subclasses see the root first, then the view-ready hook, and the activity is
                // told about this fragment before onBindingReady runs.
                onRootViewReady(rootView = this).also {
                    onViewReady()

                    (activity as? FragmentCallbacks)?.onFragmentAttached(this@BaseBindingFragment)

                    onBindingReady()
                }
            }
        } else {
            // The container view is reused when the fragment comes back
            val binding = requireNotNull(viewBindings)
            // On reuse only onBindingReady runs; the earlier hooks and the activity callback are
            // not repeated.
            onBindingReady()

            binding.root
        }
    }

    open fun onBindingReady() {

    }

    open fun onViewReady() {}

    open fun onRootViewReady(rootView: View) {}

    override fun onDestroyView() {
        super.onDestroyView()
        runSafely {
            // The kept main root must leave its old mainRl, because addView throws
            // IllegalStateException for a child that already has a parent.
            with(mainBinding.root) {
                (parent as? ViewGroup)?.removeView(this)
            }
        }
        viewBindings = null
    }

    /**
     * Runs block with mainBinding as receiver; the block's return value is discarded.
     */
    fun withBinding(block: T.() -> Any?) {
        block(mainBinding)
    }

    /**
     * The name the screens use for [withBinding].
     */
    fun accessViews(block: T.() -> Any?) {
        withBinding(block)
    }

    /**
     * Opens [fragment] on top of this one (added to the back stack), as [navigate] does.
     */
    fun openFragment(fragment: BaseBindingFragment<*>?, onComplete: (() -> Unit)?) {
        // A null fragment is ignored, and onComplete is then never called.
        if (fragment != null) {
            navigate(fragment, onComplete)
        }
    }

    fun navigate(fragment: BaseBindingFragment<*>, onComplete: (() -> Unit)? = null) {
        // useFind is false and addToBack is true, so navigate always asks the activity for a
        // back-stack entry.
        openFragmentWithOptions(fragment, false, true, onComplete)
    }

    companion object {
        const val INITIAL_STATE = 0

        /**
         * [mainBinding] under the name part of the screens read. An extension, so that the map
         * screens' own `binding` (BaseMapFragment's map views) stands beside it.
         */
        val <T : ViewBinding> BaseBindingFragment<T>.binding: T
            get() = mainBinding
    }


    final override fun dispatchEvent(event: BaseFragment<*>?, type: Class<*>?) {
        // Forwards to the activity; it is a no-op while detached or when the activity does not
        // implement FragmentCallbacks.
        val callback = activity as? FragmentCallbacks
        callback?.dispatchEvent(event, type)
    }

    final override fun <P> dispatchType(type: Class<P>?) {
        val callback = activity as? FragmentCallbacks
        callback?.dispatchType(type)
    }

    final override fun openFragment(baseFragment: BaseBindingFragment<*>?) {
        val callback = activity as? FragmentCallbacks
        callback?.openFragment(baseFragment)
    }

    /**
     * Empty, so when this fragment is the FragmentCallbacks receiving the call, the notice is
     * ignored.
     */
    final override fun onFragmentAttached(whyGoogleFragment: BaseBindingFragment<*>) {
    }

    final override fun openFragmentWithOptions(
        fragment: BaseBindingFragment<*>,
        useFind: Boolean, addToBack: Boolean,
        onComplete: (() -> Unit)?
    ) {
        val callback = activity as? FragmentCallbacks
        callback?.openFragmentWithOptions(fragment, useFind, addToBack, onComplete)
    }

    final override fun pop() {
        // Popping is left to the activity; without a FragmentCallbacks activity nothing is popped.
        val callback = activity as? FragmentCallbacks
        callback?.pop()
    }
}
