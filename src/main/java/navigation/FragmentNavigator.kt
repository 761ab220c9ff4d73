package navigation

import app.animation.BaseBindingFragment

/**
 * Opens a screen from the one on show, as [BaseBindingFragment.navigate] does (the bottom
 * navigation's tab click, app.ui.listeners.RemoveItemAction).
 */
class FragmentNavigator {
    companion object {
        fun navigate(from: BaseBindingFragment<*>, to: BaseBindingFragment<*>) {
            from.navigate(to)
        }
    }
}
