package app.navigation

import app.animation.BaseBindingFragment
import app.ui.listeners.BaseFragment

/**
 * What a fragment asks of its host activity: open a fragment, go back, go back to a screen.
 * BaseBindingFragment forwards these to its activity when the activity implements this.
 */
interface FragmentCallbacks {
    fun dispatchEvent(event: BaseFragment<*>?, type: Class<*>?)

    fun <P> dispatchType(type: Class<P>?)

    fun openFragment(baseFragment: BaseBindingFragment<*>?)

    fun onFragmentAttached(whyGoogleFragment: BaseBindingFragment<*>)

    fun openFragmentWithOptions(
        fragment: BaseBindingFragment<*>,
        useFind: Boolean, addToBack: Boolean,
        onComplete: (() -> Unit)?
    )

    fun pop()
}
