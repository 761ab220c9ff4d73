package app.media

import com.beldenia.ui.activity.MainActivity
import ir.elrira.whygoogle.fragment.WhyGoogleFragment

class FragmentLoader(private val className: String, private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        val fragment = activity.m()
        if (fragment != null) {
            // className must name a WhyGoogleFragment subclass with a public no-argument
            // constructor, or this throws.
            fragment.r0(Class.forName(className).newInstance() as WhyGoogleFragment<*>, null)
        }
    }
}
