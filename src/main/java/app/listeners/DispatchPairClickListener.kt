package app.listeners

import android.view.View
import app.ui.binding.AirPollutionViewBinding
import com.beldenia.ui.fragment.car.TrafficListFragment

/**
 * A click listener that holds two objects (a screen and its binding) and does the action of its
 * case, like the app's other click dispatchers. Case 9: the traffic list's pay button lists only the
 * passages still to pay, each of which can then be paid from the wallet.
 */
class DispatchPairClickListener(private val caseId: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseId) {
            9 -> {
                val fragment = first as TrafficListFragment
                second as AirPollutionViewBinding
                fragment.showPayable(true)
            }
        }
    }
}
