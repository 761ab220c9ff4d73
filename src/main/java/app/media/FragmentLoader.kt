package app.media

import com.beldenia.ui.activity.MainActivity
import app.animation.BaseBindingFragment

class FragmentLoader(private val className: String, private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        val fragment = activity.currentFragment
        if (fragment != null) {
            // className must name a BaseBindingFragment subclass with a public no-argument
            // constructor, or this throws.
            fragment.openFragment(Class.forName(className).newInstance() as BaseBindingFragment<*>, null)
        }
    }
}
